// Stand-in for net.idik.lib.cipher.so.CipherClient (values hidden at build time): plain values from
// the system property "contentserver.url", by default the stand-in content server on 127.0.0.1.
package net.idik.lib.cipher.so;

public class CipherClient {

    private static String server() {
        return System.getProperty("contentserver.url", "http://127.0.0.1:8765");
    }

    /** The frame server's base, without a trailing '/'. */
    public static String frame() {
        return server();
    }

    /** The more-apps and version server's base, ending in '/'. */
    public static String updatekey() {
        return server() + "/";
    }

    public static String privacyPolicy() {
        return server() + "/privacy.html";
    }
}
