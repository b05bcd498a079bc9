// Stand-in for libGDX's TextureAtlas (engine): regions (names, indices, splits) read from the .atlas text.
package c.e.a.q.p;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.List;

public class k implements c.e.a.w.f_2 {
    public final List<c.e.a.q.j> textures = new ArrayList<>();
    public final List<AtlasRegion> regions = new ArrayList<>();

    public k(d_2 data) {
        for (c.e.a.p.a_2 page : data.pages) {
            textures.add(new c.e.a.q.j(page, null, false));
        }
        for (d_2.Region r : data.regions) {
            AtlasRegion region = new AtlasRegion(textures.get(r.page), r.width, r.height);
            region.name = r.name;
            region.index = r.index;
            region.splits = r.split;
            regions.add(region);
        }
    }

    /** findRegion */
    public AtlasRegion f(String name) {
        for (AtlasRegion region : regions) {
            if (region.name.equals(name)) {
                return region;
            }
        }
        return null;
    }

    /** findRegion(name, index) */
    public AtlasRegion g(String name, int index) {
        for (AtlasRegion region : regions) {
            if (region.name.equals(name) && region.index == index) {
                return region;
            }
        }
        return null;
    }

    /** createPatch: a new NinePatch (with its own colour) on every call */
    public c.e.a.q.p.d_2 d(String name) {
        return new c.e.a.q.p.d_2(f(name));
    }

    @Override
    public void b() {
        for (c.e.a.q.j texture : textures) {
            texture.b();
        }
    }

    public static class AtlasRegion extends TextureRegion {
        public String name;
        public int index;
        /** left, right, top, bottom split widths; null when the region is not a nine-patch */
        public int[] splits;

        public AtlasRegion(c.e.a.q.j texture, int width, int height) {
            super(texture, width, height);
        }
    }

    /** TextureAtlasData: parses the libGDX .atlas text (page blocks separated by blank lines). */
    public static class d_2 {
        public final List<c.e.a.p.a_2> pages = new ArrayList<>();
        public final List<Region> regions = new ArrayList<>();

        public d_2(c.e.a.p.a_2 packFile, c.e.a.p.a_2 imagesDir, boolean flip) {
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
