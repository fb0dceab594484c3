package adclient;

/** Ad SDK stand-in. */
public class AdsSdkHolder {
    public static final AdsSdkHolder instance = new AdsSdkHolder();
    public final AdManagerFactory adManagerFactory = new AdManagerFactory();
}
