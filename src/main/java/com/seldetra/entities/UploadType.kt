/*
 * Three upload sources, camera, gallery and document, numbered 1 to 3.
 */
package com.seldetra.entities

enum class UploadType(value: Int) {
    CAMERA(1),
    GALLERY(2),
    DOCUMENT(3)
}
