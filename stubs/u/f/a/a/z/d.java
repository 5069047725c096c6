// Stand-in for the Dynatrace agent's privacy policy (short name u.f.a.a.z.d; not served): the
// privacy options it holds (a); b is the policy before the user chose, which collects nothing.
package u.f.a.a.z;

import com.dynatrace.android.agent.conf.DataCollectionLevel;

import u.f.a.a.PrivacyOptions;

public final class d {
    public static final d b = new d(new PrivacyOptions(DataCollectionLevel.OFF, false, false));

    public final PrivacyOptions a;

    public d(PrivacyOptions options) {
        this.a = options;
    }
}
