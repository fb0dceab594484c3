/*
 * Binds each sticker pack to a row showing its title, publisher, up to maxNumberOfStickersInARow
 * preview images, and an add button. GlobalLayoutListener sets the row limit after layout, and
 * StickerPackLoader's whitelist flags decide whether the button shows. A click on the add button
 * goes to the ItemClickListener, which forwards the pack to the list activity.
 */
package core;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.norlera.vadivelu.tamilstickers.R;
import java.util.List;
import listeners.ItemClickListener;

public class StickerPackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<StickerPack> stickerPacks;
    private final ItemClickListener itemClickListener;
    /**
     * Starts at 0, so rows bound before the first layout pass show no previews.
     */
    private int maxNumberOfStickersInARow;

    public StickerPackAdapter(List<StickerPack> stickerPacks, ItemClickListener itemClickListener) {
        this.stickerPacks = stickerPacks;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract. Child views
        // are looked up by id on each bind rather than cached.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_pack_row, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StickerPack pack = stickerPacks.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.sticker_pack_title)).setText(pack.name);
        ((TextView) row.findViewById(R.id.sticker_pack_publisher)).setText(pack.publisher);
        ViewGroup previews = row.findViewById(R.id.sticker_pack_previews);
        // A recycled row still holds its previous pack's previews, so they are cleared before new
        // ones are added.
        previews.removeAllViews();
        int size = row.getResources().getDimensionPixelSize(R.dimen.sticker_preview_size);
        // Example: a 9-sticker pack with room for 6 shows 6 previews, and a 2-sticker pack shows
        // 2.
        for (int i = 0; i < Math.min(maxNumberOfStickersInARow, pack.stickers.size()); i++) {
            ImageView preview = new ImageView(row.getContext());
            preview.setImageURI(Uri.parse(pack.stickers.get(i)));
            // Each preview is a square whose side is the sticker_preview_size dimension.
            previews.addView(preview, size, size);
        }
        View addButton = row.findViewById(R.id.add_button);
        // A pack that WhatsApp reported as whitelisted hides its button; any other pack shows it.
        addButton.setVisibility(pack.isWhitelisted ? View.GONE : View.VISIBLE);
        addButton.setOnClickListener(v -> itemClickListener.onStickerPackClicked(pack));
    }

    @Override
    public int getItemCount() {
        return stickerPacks.size();
    }

    public void setMaxNumberOfStickersInARow(int count) {
        // Rebinding every row only when the count changes keeps repeated layout callbacks from
        // redrawing the whole list each time.
        if (count != maxNumberOfStickersInARow) {
            maxNumberOfStickersInARow = count;
            notifyDataSetChanged();
        }
    }
}
