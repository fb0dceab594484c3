/*
 * Holds one sticker pack's id, name, publisher and sticker URIs, and lets it travel between
 * components in a Parcel, for example as an intent extra.
 */
package core;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class StickerPack implements Parcelable {
    public final String identifier;
    public final String name;
    public final String publisher;
    public final List<String> stickers;
    /**
     * Not written to the parcel, so a copy read from a Parcel starts false until StickerPackLoader
     * sets it.
     */
    public boolean isWhitelisted;

    public StickerPack(String identifier, String name, String publisher, List<String> stickers) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        // The list is stored as given, not copied, so later changes to the caller's list show
        // here.
        this.stickers = stickers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
        dest.writeString(name);
        dest.writeString(publisher);
        dest.writeStringList(stickers);
    }

    public static final Creator<StickerPack> CREATOR = new Creator<StickerPack>() {
        @Override
        public StickerPack createFromParcel(Parcel in) {
            // Reads must follow the order used by writeToParcel: id, name, publisher, then sticker
            // list. Java evaluates the arguments left to right, so that order holds.
            return new StickerPack(in.readString(), in.readString(), in.readString(), in.createStringArrayList());
        }

        @Override
        public StickerPack[] newArray(int size) {
            return new StickerPack[size];
        }
    };
}
