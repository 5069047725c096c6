// Stand-in for CameraX's CameraSelector under its short name i4.e.b.o1 (served only at 1.5+): the
// same class.
package i4.e.b

typealias o1 = androidx.camera.core.CameraSelector
