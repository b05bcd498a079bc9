// Stand-in for libGDX's Skin (engine): named fonts, colours, drawables and styles read from the skin JSON.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Skin implements c.e.a.w.f_2 {
    private final Map<Class<?>, Map<String, Object>> resources = new HashMap<>();
    public final c.e.a.q.p.k atlas;

    public Skin(c.e.a.p.a_2 skinFile, c.e.a.q.p.k atlas) {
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
                Class<?> type = classFor(className);
                JSONObject entries = root.getJSONObject(className);
                for (Iterator<String> it = entries.keys(); it.hasNext(); ) {
                    String name = it.next();
                    add(name, read(entries.getJSONObject(name), type, skinFile), type);
                }
            }
        } catch (JSONException | ReflectiveOperationException e) {
            throw new IllegalArgumentException("Error reading skin " + skinFile, e);
        }
    }

    private static Class<?> classFor(String name) throws ClassNotFoundException {
        if (name.equals("BitmapFont")) {
            return BitmapFont.class;
        } else if (name.equals("Color")) {
            return Color.class;
        } else if (!name.contains(".")) {
            // e.g. LabelStyle -> com.badlogic.gdx.scenes.scene2d.ui.Label$LabelStyle
            name = "com.badlogic.gdx.scenes.scene2d.ui." + name.substring(0, name.length() - 5) + "$" + name;
        }
        return Class.forName(name, true, Skin.class.getClassLoader());
    }

    private Object read(JSONObject json, Class<?> type, c.e.a.p.a_2 skinFile)
            throws JSONException, ReflectiveOperationException {
        if (type == BitmapFont.class) {
            c.e.a.p.a_2 fontFile = skinFile.sibling(json.getString("file"));
            return new BitmapFont(new BitmapFont.a_2(fontFile, false), null, true);
        }
        if (type == Color.class) {
            return json.has("hex") ? Color.h(json.getString("hex")) : new Color((float) json.optDouble("r", 0),
                    (float) json.optDouble("g", 0), (float) json.optDouble("b", 0), (float) json.optDouble("a", 1));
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
            field.set(style, value(field.getType(), json.get(key), skinFile));
        }
        return style;
    }

    private Object value(Class<?> type, Object value, c.e.a.p.a_2 skinFile)
            throws JSONException, ReflectiveOperationException {
        if (value instanceof JSONObject) {
            return read((JSONObject) value, type, skinFile);
        } else if (value instanceof Number) {
            Number n = (Number) value;
            return type == int.class ? (Object) n.intValue() : (Object) n.floatValue();
        } else if (value instanceof String && Drawable.class.isAssignableFrom(type)) {
            return getDrawable((String) value);
        } else if (value instanceof String && type != String.class) {
            return get((String) value, type);
        }
        return value;
    }

    private void add(String name, Object resource, Class<?> type) {
        resources.computeIfAbsent(type, t -> new HashMap<>()).put(name, resource);
    }

    public <T> T get(String name, Class<T> type) {
        Object resource = resources.getOrDefault(type, Map.of()).get(name);
        if (resource == null) {
            throw new IllegalArgumentException("No " + type.getName() + " registered with name: " + name);
        }
        return type.cast(resource);
    }

    /** get(name, type) */
    public <T> T f(String name, Class<T> type) {
        return get(name, type);
    }

    public <T> T get(Class<T> type) {
        return get("default", type);
    }

    /** A drawable named in the skin, else an atlas region: a nine-patch when it has splits. */
    public Drawable getDrawable(String name) {
        Map<String, Object> drawables = resources.computeIfAbsent(Drawable.class, t -> new HashMap<>());
        Drawable drawable = (Drawable) drawables.get(name);
        if (drawable == null) {
            c.e.a.q.p.k.AtlasRegion region = atlas.f(name);
            if (region == null) {
                throw new IllegalArgumentException("No drawable registered with name: " + name);
            }
            drawable = region.splits != null ? new c.e.a.v.a.l.j(atlas.d(name)) : new TextureRegionDrawable(region);
            drawables.put(name, drawable);
        }
        return drawable;
    }

    @Override
    public void b() {
        atlas.b();
        for (Object font : resources.getOrDefault(BitmapFont.class, Map.of()).values()) {
            ((BitmapFont) font).b();
        }
    }
}
