/*
 * Provides the sticker images for four sticker sets plus a row of four category icons, each entry
 * holding a pair of Android resource ids. Each set is built lazily the first time its getter runs.
 * The getter looks up numbered resource names at runtime and caches the result in a static list.
 * The outer static getters only forward to the Companion singleton, so both paths share the same
 * caches.
 */
package tai.mengzhu.circle.entity;

import android.content.res.Resources;

import com.igiax.ainhu.jp.R;

import java.util.ArrayList;

import tai.mengzhu.circle.App;

public final class StickerModel {
    /**
     * One cache per sticker set, shared across the whole process. Callers get these exact list
     * instances, so any change a caller makes is seen by every later caller.
     */
    private static final ArrayList<StickerModel> stickerModel1 = new ArrayList<>();
    private static final ArrayList<StickerModel> stickerModel2 = new ArrayList<>();
    private static final ArrayList<StickerModel> stickerModel3 = new ArrayList<>();
    private static final ArrayList<StickerModel> stickerModel4 = new ArrayList<>();

    /**
     * For sticker sets, icon is a mipmap id and checkIcon is a raw id. For category entries, both
     * are mipmap ids.
     */
    private final int icon;
    private final int checkIcon;



    /**
     * 贴纸表情包
     */
    public static final Companion Companion = new Companion();

    /**
     * Holds the lookup logic; its private constructor leaves the static Companion field as the
     * only instance.
     */
    public static final class Companion {
        private Companion() {}

        public final ArrayList<StickerModel> getStickerModel1() {
            // The list is filled only while it is empty, so the resource lookups run once and
            // later calls return the cached list unchanged.
            if (stickerModel1.isEmpty()) {
                for (int i = 1; i <= 39; i++) {
                    Resources resource = App.getContext().getResources();
                    // With i = 7, the names become "tzhmxiao07" (mipmap) and "tzhmda07" (raw);
                    // %02d pads single digits to two places.
                    String format = String.format("tzhmxiao%02d", i);
                    // getIdentifier returns 0 when no resource has that name. The entry is still
                    // added with 0, and because the list is then non-empty it is never rebuilt.
                    int identifier = resource.getIdentifier(format, "mipmap", App.getContext().getPackageName());

                    String format2 = String.format("tzhmda%02d", i);
                    int identifier2 = resource.getIdentifier(format2, "raw", App.getContext().getPackageName());
                    // Entries are appended in index order, so position p in the list holds the
                    // resources numbered p + 1.
                    stickerModel1.add(new StickerModel(identifier, identifier2));
                }
            }
            return stickerModel1;
        }

        public final ArrayList<StickerModel> getStickerModel2() {
            if (stickerModel2.isEmpty()) {
                // Same scheme as set 1, with its own name prefixes and 37 entries.
                for (int i = 1; i <= 37; i++) {
                    Resources resource = App.getContext().getResources();
                    String format = String.format("tzwxxiao%02d", i);
                    int identifier = resource.getIdentifier(format, "mipmap", App.getContext().getPackageName());

                    String format2 = String.format("tzwxda%02d", i);
                    int identifier2 = resource.getIdentifier(format2, "raw", App.getContext().getPackageName());
                    stickerModel2.add(new StickerModel(identifier, identifier2));
                }
            }
            return stickerModel2;
        }

        public final ArrayList<StickerModel> getStickerModel3() {
            if (stickerModel3.isEmpty()) {
                // Same scheme, 23 entries.
                for (int i = 1; i <= 23; i++) {
                    Resources resource = App.getContext().getResources();
                    String format = String.format("tzssxiao%02d", i);
                    int identifier = resource.getIdentifier(format, "mipmap", App.getContext().getPackageName());

                    String format2 = String.format("tzssda%02d", i);
                    int identifier2 = resource.getIdentifier(format2, "raw", App.getContext().getPackageName());
                    stickerModel3.add(new StickerModel(identifier, identifier2));
                }
            }
            return stickerModel3;
        }

        public final ArrayList<StickerModel> getStickerModel4() {
            if (stickerModel4.isEmpty()) {
                // Same scheme, 28 entries.
                for (int i = 1; i <= 28; i++) {
                    Resources resource = App.getContext().getResources();
                    String format = String.format("tzzxxiao%02d", i);
                    int identifier = resource.getIdentifier(format, "mipmap", App.getContext().getPackageName());

                    String format2 = String.format("tzzxda%02d", i);
                    int identifier2 = resource.getIdentifier(format2, "raw", App.getContext().getPackageName());
                    stickerModel4.add(new StickerModel(identifier, identifier2));
                }
            }
            return stickerModel4;
        }

        /**
         * 贴纸分类
         */
        public final ArrayList<StickerModel> getStickerTypeModel() {
            // Unlike the sticker sets, this list is rebuilt on every call and uses compile-time
            // ids, so no lookup can yield 0 here.
            ArrayList<StickerModel> arrayList = new ArrayList<>();
            arrayList.add(new StickerModel(R.mipmap.ic_sticker_type1, R.mipmap.ic_sticker_type1_1));
            arrayList.add(new StickerModel(R.mipmap.ic_sticker_type2, R.mipmap.ic_sticker_type2_1));
            arrayList.add(new StickerModel(R.mipmap.ic_sticker_type3, R.mipmap.ic_sticker_type3_1));
            arrayList.add(new StickerModel(R.mipmap.ic_sticker_type4, R.mipmap.ic_sticker_type4_1));
            return arrayList;
        }
    }

    public StickerModel(int icon, int checkIcon) {
        this.icon = icon;
        this.checkIcon = checkIcon;
    }


    /**
     * Static forwarders to the Companion methods; they return the same cached lists.
     */
    public static final ArrayList<StickerModel> getStickerModel1() {
        return Companion.getStickerModel1();
    }

    public static final ArrayList<StickerModel> getStickerModel2() {
        return Companion.getStickerModel2();
    }

    public static final ArrayList<StickerModel> getStickerModel3() {
        return Companion.getStickerModel3();
    }

    public static final ArrayList<StickerModel> getStickerModel4() {
        return Companion.getStickerModel4();
    }

    public static final ArrayList<StickerModel> getStickerTypeModel() {
        return Companion.getStickerTypeModel();
    }

    public final int getCheckIcon() {
        return this.checkIcon;
    }

    public final int getIcon() {
        return this.icon;
    }
}
