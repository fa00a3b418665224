/*
 * Process-wide static network settings; DEV_MODE starts true until init copies isDev into it.
 */
package coffee.mady.networklibs;

public class NetworkConfig {
  public static boolean DEV_MODE = true;

  public final static int NETWORK_TIMEOUT_SECONDS = 60;

  public static void init(String baseUrl, boolean isDev) {
    DEV_MODE = isDev;
  }
}
