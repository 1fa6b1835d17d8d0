/*
 * Result of FontFileReader.parse. The name strings start empty so that parse can keep the first
 * value it finds; the reader and its table map are kept too.
 */
package app.font;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class FontInfo {
    public String postScriptName = "";
    public String fullName = "";
    public String copyright = "";
    public final Set<String> names = new HashSet<String>();
    public String subfamily = "";
    public FontFileReader reader;
	public Map<TableTag, TableDirectoryEntry> tables;
}
