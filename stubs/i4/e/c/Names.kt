// Stand-in for CameraX's ProcessCameraProvider under its short name i4.e.c.c (served only at 1.5+):
// the same class.
package i4.e.c

typealias c = androidx.camera.lifecycle.ProcessCameraProvider
