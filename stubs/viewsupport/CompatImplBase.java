// Stand-in for androidx.core WindowInsetsCompat.BuilderImpl (before API 29).
package viewsupport;

public class CompatImplBase {
}
