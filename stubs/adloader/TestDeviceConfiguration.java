package adloader;

import java.util.List;

/** Ad SDK stand-in. */
public class TestDeviceConfiguration {
    public final List<String> testDeviceIds;

    public TestDeviceConfiguration(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
