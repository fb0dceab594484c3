package adclient;

import java.util.ArrayList;

/** Ad SDK stand-in. */
public class RequestConfigBuilder {
    public final ArrayList<String> testDeviceIds = new ArrayList<>();
}
