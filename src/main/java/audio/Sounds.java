package audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.SparseIntArray;

import androidx.annotation.RawRes;

/**
 * Plays the app's short sounds.
 */
public final class Sounds {
    public static Context context;
    public static SoundPool pool;
    /** The SoundPool id of each loaded raw resource. */
    public static final SparseIntArray loaded = new SparseIntArray();

    private Sounds() {
    }

    /** Lets the sounds load from the app's resources. */
    public static void init(Context c) {
        context = c.getApplicationContext();
    }

    /** Plays a raw sound resource; one not loaded yet plays once it is. */
    public static void play(@RawRes int raw) {
        if (context == null) return;
        if (pool == null) {
            pool = new SoundPool.Builder().setMaxStreams(2).setAudioAttributes(
                    new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
                    .build();
            pool.setOnLoadCompleteListener((p, id, status) -> {
                if (status == 0) p.play(id, 1, 1, 0, 0, 1);
            });
        }
        final int id = loaded.get(raw);
        if (id == 0) loaded.put(raw, pool.load(context, raw, 1));
        else pool.play(id, 1, 1, 0, 0, 1);
    }
}
