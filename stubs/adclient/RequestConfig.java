package adclient;

/** Ad SDK stand-in. */
public class RequestConfig {
    public RequestConfig(RequestConfigBuilder builder) {
    }
}
