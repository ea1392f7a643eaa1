// Stand-in for androidx.core WindowInsetsCompat.BuilderImpl29.
package viewsupport;

public class CompatImpl29 extends CompatImplBase {
}
