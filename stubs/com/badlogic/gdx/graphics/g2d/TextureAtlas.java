// Stand-in for libGDX's TextureAtlas (engine): regions (names, indices, splits) read from the .atlas text.
package com.badlogic.gdx.graphics.g2d;

import java.util.ArrayList;
import java.util.List;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Disposable;

public class TextureAtlas implements Disposable {
    public final List<Texture> textures = new ArrayList<>();
    public final List<AtlasRegion> regions = new ArrayList<>();

    public TextureAtlas(TextureAtlasData data) {
        for (FileHandle page : data.pages) {
            textures.add(new Texture(page, null, false));
        }
        for (TextureAtlasData.Region r : data.regions) {
            AtlasRegion region = new AtlasRegion(textures.get(r.page), r.width, r.height);
            region.name = r.name;
            region.index = r.index;
            region.splits = r.split;
            regions.add(region);
        }
    }

    public AtlasRegion findRegion(String name) {
        for (AtlasRegion region : regions) {
            if (region.name.equals(name)) {
                return region;
            }
        }
        return null;
    }

    public AtlasRegion findRegion(String name, int index) {
        for (AtlasRegion region : regions) {
            if (region.name.equals(name) && region.index == index) {
                return region;
            }
        }
        return null;
    }

    /** A new NinePatch (with its own colour) on every call */
    public NinePatch createPatch(String name) {
        // libGDX returns null for an unknown name and throws when the region has no splits; this
        // stub wraps whatever findRegion gives, null included.
        return new NinePatch(findRegion(name));
    }

    @Override
    public void dispose() {
        for (Texture texture : textures) {
            texture.dispose();
        }
    }

    public static class AtlasRegion extends TextureRegion {
        public String name;
        public int index;
        /** left, right, top, bottom split widths; null when the region is not a nine-patch */
        public int[] splits;

        public AtlasRegion(Texture texture, int width, int height) {
            super(texture, width, height);
        }
    }

    /** Parses the libGDX .atlas text (page blocks separated by blank lines). */
    public static class TextureAtlasData {
        public final List<FileHandle> pages = new ArrayList<>();
        public final List<Region> regions = new ArrayList<>();

        /**
         * The flip argument is ignored here, whereas libGDX flips each region vertically when it
         * is true.
         */
        public TextureAtlasData(FileHandle packFile, FileHandle imagesDir, boolean flip) {
            boolean newPage = true;
            Region region = null;
            for (String raw : packFile.readString("UTF-8").split("\r?\n")) {
                String line = raw.trim();
                int colon = line.indexOf(':');
                if (line.isEmpty()) {
                    newPage = true;
                    region = null;
                } else if (newPage) {
                    pages.add(imagesDir.child(line));
                    newPage = false;
                } else if (colon < 0) {
                    region = new Region();
                    region.name = line;
                    region.page = pages.size() - 1;
                    regions.add(region);
                } else if (region != null) {
                    region.set(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                }
                // page properties (size, format, filter, repeat) are not needed without rendering
            }
        }

        public static class Region {
            public String name;
            public int page;
            public int index = -1;
            public int width, height;
            public int[] split;

            void set(String key, String value) {
                switch (key) {
                    case "size" -> {
                        int[] v = ints(value);
                        width = v[0];
                        height = v[1];
                    }
                    case "split" -> split = ints(value);
                    case "index" -> index = Integer.parseInt(value);
                    default -> { } // rotate (false in these atlases), xy, orig, offset: placement for rendering
                }
            }

            private static int[] ints(String value) {
                String[] parts = value.split(",");
                int[] v = new int[parts.length];
                for (int i = 0; i < v.length; i++) {
                    v[i] = Integer.parseInt(parts[i].trim());
                }
                return v;
            }
        }
    }
}
