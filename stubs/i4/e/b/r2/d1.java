// Stand-in for CameraX's UseCaseConfig (short name i4.e.b.r2.d1; served only at 1.5+).
package i4.e.b.r2;

public interface d1 {
}
