// Stand-in for coil's ComponentRegistry: fetches resource, File or URL (HTTP) bytes.
package e;

import android.content.Context;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Content Uris, which coil can load, reach URL here and fail.
 */
public class a {
    public byte[] a(Context context, Object data) throws IOException {
        try (InputStream in = data instanceof Integer ? context.getResources().openRawResource((Integer) data)
                : data instanceof File ? new FileInputStream((File) data)
                : ((HttpURLConnection) new URL(data.toString()).openConnection()).getInputStream()) {
            return in.readAllBytes();
        }
    }
}
