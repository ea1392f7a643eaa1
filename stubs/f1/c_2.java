// Stand-in for Fast Android Networking's GetRequestBuilder of AndroidNetworking.get(<time service URL>).
package f1;

public final class c_2 {
    final String url = "https://attendance-api.example/time";
    /** cacheControl */
    public p6.i_2 e;
}
