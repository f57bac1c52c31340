/*
 * Keeps every view of a module group's card in one holder whose fields are set only by its
 * constructor. ModuleGroupViewHolder reads them to draw the card. The progress layout, label and
 * star bar show the group's best results, and the info text shows its install state. The install
 * layout and its percent label show a running install, and the cancel button stops one. Callers
 * must pass the views in the constructor's parameter order, because several share a type and a
 * swap would not be caught.
 */
package layout;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.asmolgam.quiz.views.Label;
import com.asmolgam.quiz.views.ScalableTextView;
import com.asmolgam.quiz.views.StarProgress;

/**
 * The card of a module group: its progress when installed, or its install state.
 */
public final class ModuleGroupBinding {
    public final CardView root;
    public final Label progressLabel;
    public final LinearLayout progressLayout;
    public final StarProgress starProgress;
    public final ImageView icon;
    public final ScalableTextView name;
    public final TextView info;
    public final ImageButton cancelButton;
    public final Label installProgress;
    public final LinearLayout installLayout;
    public final ProgressBar spinner;

    public ModuleGroupBinding(CardView root, Label progressLabel, LinearLayout progressLayout,
                              StarProgress starProgress, ImageView icon, ScalableTextView name, TextView info,
                              ImageButton cancelButton, Label installProgress, LinearLayout installLayout,
                              ProgressBar spinner) {
        this.root = root;
        this.progressLabel = progressLabel;
        this.progressLayout = progressLayout;
        this.starProgress = starProgress;
        this.icon = icon;
        this.name = name;
        this.info = info;
        this.cancelButton = cancelButton;
        this.installProgress = installProgress;
        this.installLayout = installLayout;
        this.spinner = spinner;
    }
}
