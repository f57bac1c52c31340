package app.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.asmolgam.europe.R;

/**
 * Holds the views of one answer choice: its text and its image, when the item view has them.
 */
public final class RecyclerHolder extends RecyclerView.ViewHolder {
    @Nullable
    public final TextView text;
    @Nullable
    public final ImageView image;

    public RecyclerHolder(@NonNull View itemView) {
        super(itemView);
        text = itemView.findViewById(R.id.choice_text);
        image = itemView.findViewById(R.id.choice_image);
    }
}
