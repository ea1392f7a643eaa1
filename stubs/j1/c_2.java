// Stand-in for Fast Android Networking's InternalNetworking: holds the shared HTTP client.
package j1;

public final class c_2 {
    public static p6.z_2 a = new p6.z_2();
}
