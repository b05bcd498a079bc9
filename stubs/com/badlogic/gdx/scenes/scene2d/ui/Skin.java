// Stand-in for libGDX's Skin (engine): named fonts, colours, drawables and styles read from the skin JSON.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Skin implements Disposable {
    private final Map<Class<?>, Map<String, Object>> resources = new HashMap<>();
    public final TextureAtlas atlas;

    public Skin(FileHandle skinFile, TextureAtlas atlas) {
        this.atlas = atlas;
        try {
            JSONObject root = new JSONObject(skinFile.readString("UTF-8"));
            // Fonts and colours first: styles name them.
            List<String> classes = new ArrayList<>();
            for (Iterator<String> it = root.keys(); it.hasNext(); ) {
                String key = it.next();
                boolean basic = key.endsWith("BitmapFont") || key.endsWith("Color");
                classes.add(basic ? 0 : classes.size(), key);
            }
            for (String className : classes) {
                Class<?> type = Class.forName(className);
                JSONObject entries = root.getJSONObject(className);
                for (Iterator<String> it = entries.keys(); it.hasNext(); ) {
                    String name = it.next();
                    Object resource = read(entries.getJSONObject(name), type, skinFile);
                    resources.computeIfAbsent(type, t -> new HashMap<>()).put(name, resource);
                }
            }
        } catch (JSONException | ReflectiveOperationException e) {
            throw new IllegalArgumentException("Error reading skin " + skinFile.path, e);
        }
    }

    /** A font (its file), a colour (r, g, b, a) or a style whose fields name fonts, colours and drawables. */
    private Object read(JSONObject json, Class<?> type, FileHandle skinFile)
            throws JSONException, ReflectiveOperationException {
        if (type == BitmapFont.class) {
            FileHandle fontFile = skinFile.sibling(json.getString("file"));
            // Only the file key is read. Unlike libGDX, flip, scaledSize, markupEnabled and
            // useIntegerPositions are ignored, and the font pages never come from the atlas.
            return new BitmapFont(new BitmapFont.BitmapFontData(fontFile, false), null, true);
        }
        if (type == Color.class) {
            return new Color((float) json.optDouble("r", 0), (float) json.optDouble("g", 0),
                    (float) json.optDouble("b", 0), (float) json.optDouble("a", 1));
        }
        Object style = type.getConstructor().newInstance();
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String key = it.next();
            Field field;
            try {
                field = type.getField(key);
            } catch (NoSuchFieldException e) {
                continue; // a style field this stand-in's style class does not keep
            }
            // Each value must be a resource name. libGDX also reads inline values and copies from
            // a parent style, but here a parent key is simply skipped.
            String name = json.getString(key);
            Class<?> fieldType = field.getType();
            field.set(style, Drawable.class.isAssignableFrom(fieldType) ? getDrawable(name) : get(name, fieldType));
        }
        return style;
    }

    public <T> T get(String name, Class<T> type) {
        // Unlike libGDX, lookups for Drawable and TextureRegion are not routed to the atlas, and a
        // missing name throws IllegalArgumentException rather than GdxRuntimeException.
        Object resource = resources.getOrDefault(type, Map.of()).get(name);
        if (resource == null) {
            throw new IllegalArgumentException("No " + type.getName() + " registered with name: " + name);
        }
        return type.cast(resource);
    }

    public <T> T get(Class<T> type) {
        return get("default", type);
    }

    /** The atlas region of that name as a drawable (a nine-patch when it has splits), made once per name. */
    public Drawable getDrawable(String name) {
        Map<String, Object> drawables = resources.computeIfAbsent(Drawable.class, t -> new HashMap<>());
        Drawable drawable = (Drawable) drawables.get(name);
        if (drawable == null) {
            TextureAtlas.AtlasRegion region = atlas.findRegion(name);
            if (region == null) {
                throw new IllegalArgumentException("No drawable registered with name: " + name);
            }
            drawable = region.splits != null ? new NinePatchDrawable(atlas.createPatch(name)) : new TextureRegionDrawable(region);
            drawables.put(name, drawable);
        }
        return drawable;
    }

    @Override
    public void dispose() {
        // libGDX skips a null atlas and disposes every Disposable resource, not only the fonts.
        atlas.dispose();
        for (Object font : resources.getOrDefault(BitmapFont.class, Map.of()).values()) {
            ((BitmapFont) font).dispose();
        }
    }
}
