// Stand-in for the Preference library's PreferenceInflater: builds a preference tree from compiled XML.
package d.r;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.InflateException;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayDeque;

/**
 * Any other tag, such as a list or custom preference, becomes a plain Preference rather than the
 * named class, and only android: attributes are read, so app:key or app:title are ignored, unlike
 * the library's inflater.
 */
public class i_2 {
    static final String NS = "http://schemas.android.com/apk/res/android";
    final Context a;

    public i_2(Context context, j_2 manager) {
        a = context;
    }

    // Tags: PreferenceScreen, PreferenceCategory, Preference, SwitchPreference(Compat); package prefixes ignored.
    public Preference c(XmlPullParser parser, PreferenceGroup root) {
        AttributeSet as = Xml.asAttributeSet(parser);
        ArrayDeque<Preference> open = new ArrayDeque<>();
        Preference top = root;
        try {
            for (int t = parser.next(); t != XmlPullParser.END_DOCUMENT; t = parser.next()) {
                if (t == XmlPullParser.END_TAG) {
                    open.pop();
                } else if (t == XmlPullParser.START_TAG) {
                    String n = parser.getName();
                    n = n.substring(n.lastIndexOf('.') + 1);
                    Preference p = n.equals("PreferenceScreen") ? new PreferenceScreen()
                            : n.equals("PreferenceCategory") ? new PreferenceGroup() : new Preference();
                    p.w = n.startsWith("Switch");
                    p.o = as.getAttributeValue(NS, "key");
                    p.t = text(as, "title");
                    p.s = text(as, "summary");
                    p.dv = as.getAttributeBooleanValue(NS, "defaultValue", false);
                    Preference parent = open.isEmpty() ? root : open.peek();
                    if (parent == null) top = p;
                    else ((PreferenceGroup) parent).b.add(p);
                    open.push(p);
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new InflateException(e);
        }
        return top;
    }

    CharSequence text(AttributeSet as, String name) {
        int id = as.getAttributeResourceValue(NS, name, 0);
        return id != 0 ? a.getText(id) : as.getAttributeValue(NS, name);
    }
}
