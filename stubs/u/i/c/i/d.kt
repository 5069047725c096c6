// Stand-in for Firebase Realtime Database's DatabaseReference under its short name u.i.c.i.d (not
// served): the same class, so that a reference bound as DatabaseReference is injected as d.
package u.i.c.i

typealias d = com.google.firebase.database.DatabaseReference
