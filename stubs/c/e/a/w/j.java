// Stand-in for libGDX's I18NBundle (engine): <base>_<lang>.properties over <base>.properties.
package c.e.a.w;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;

public class j {
    private final Properties properties;

    private j(Properties properties) {
        this.properties = properties;
    }

    /** createBundle */
    public static j a(c.e.a.p.a_2 base, Locale locale, String encoding) {
        Properties root = load(base.sibling(base.name() + ".properties"), encoding, null);
        c.e.a.p.a_2 localized = base.sibling(base.name() + "_" + locale.getLanguage() + ".properties");
        boolean hasOwn = !locale.getLanguage().isEmpty() && localized.exists();
        return new j(hasOwn ? load(localized, encoding, root) : root);
    }

    private static Properties load(c.e.a.p.a_2 file, String encoding, Properties parent) {
        Properties properties = new Properties(parent);
        try (InputStream in = file.read()) {
            properties.load(new InputStreamReader(in, encoding));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return properties;
    }

    /** get */
    public String b(String key) {
        String value = properties.getProperty(key);
        if (value == null) {
            throw new MissingResourceException("Can't find bundle key " + key, "I18NBundle", key);
        }
        return value;
    }
}
