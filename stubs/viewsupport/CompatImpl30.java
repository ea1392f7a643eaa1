// Stand-in for androidx.core WindowInsetsCompat.BuilderImpl30.
package viewsupport;

public class CompatImpl30 extends CompatImpl29 {
}
