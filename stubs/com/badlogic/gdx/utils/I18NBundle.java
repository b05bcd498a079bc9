// Stand-in for libGDX's I18NBundle (engine): <base>_<lang>.properties over <base>.properties.
package com.badlogic.gdx.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import com.badlogic.gdx.files.FileHandle;

public class I18NBundle {
    private final Properties properties;

    private I18NBundle(Properties properties) {
        this.properties = properties;
    }

    public static I18NBundle createBundle(FileHandle base, Locale locale, String encoding) {
        Properties root = load(base.sibling(base.name() + ".properties"), encoding, null);
        // Only the language file is tried in this stub, while libGDX also tries the country and
        // variant files and falls back to the default locale.
        FileHandle localized = base.sibling(base.name() + "_" + locale.getLanguage() + ".properties");
        boolean hasOwn = !locale.getLanguage().isEmpty() && localized.exists();
        return new I18NBundle(hasOwn ? load(localized, encoding, root) : root);
    }

    private static Properties load(FileHandle file, String encoding, Properties parent) {
        Properties properties = new Properties(parent);
        try (InputStream in = file.read()) {
            properties.load(new InputStreamReader(in, encoding));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return properties;
    }

    public String get(String key) {
        String value = properties.getProperty(key);
        if (value == null) {
            throw new MissingResourceException("Can't find bundle key " + key, "I18NBundle", key);
        }
        return value;
    }
}
