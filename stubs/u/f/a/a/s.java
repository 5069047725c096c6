// Stand-in for the Dynatrace agent's log switch (short name u.f.a.a.s; not served).
package u.f.a.a;

public final class s {
    public static boolean b;
}
