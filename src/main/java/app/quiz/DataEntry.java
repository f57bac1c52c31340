package app.quiz;

import android.content.Context;

import androidx.annotation.NonNull;

import app.util.ResourceText;

//=============================================================================

/**
 * Represents a data entry in a {@link CountryCollection}.
 * <p>Data entries have fields described by field names. Every field has a
 * type, and fields can have assigned resource identifiers for localizable
 * texts or images, as well as raw values if necessary.
 *
 * @see CountryCollection
 * @see DatabaseFactory
 */
public abstract class DataEntry {
    //=========================================================================

    //-------------------------------------------------------------------------
    // Fields
    /**
     * The identifier for the entry.
     */
    public final int id;

    //-------------------------------------------------------------------------
    // Constructors

    /**
     * Constructor for child classes.
     *
     * @param id The identifier for the entry.
     */
    public DataEntry(int id) {
        // Question.toJson saves only this id for each entry, and a restore looks it up again
        // through CountryCollection.getEntries. It has to keep identifying the same entry.
        this.id = id;
    }

    //-------------------------------------------------------------------------
    // Abstract Methods

    /**
     * Returns the fields stored in this data entry.
     *
     * @return The array of field names for this data entry.
     */
    @NonNull
    public abstract String[] getFieldNames();

    /**
     * Returns the type of data stored in the field {@code name}.
     * <p>The type dictates how the field is turned into text by
     * {@link #getText(Context, String)}.
     *
     * @param name The name of the field.
     * @return The type code of the field.
     * @see #getFieldNames()
     * @see #getResourceId(String)
     */
    public abstract int getType(String name);

    /**
     * Returns the resource id associated to the field {@code name}, or zero if
     * no resource id exist for that field.
     *
     * @param name The name of the field.
     * @return The resource id for the field, or {@code 0}.
     */
    public abstract int getResourceId(String name);

    /**
     * Returns a non-localizable value stored on this data entry.
     *
     * @param name The name of the field for the value.
     * @return The value stored for the field {@code name}, or {@code null} if
     * there is none. This implementation always returns {@code null}.
     */
    public Object getValue(String name) {
        // With this default, fields of types 5 to 8 produce empty text unless a subclass overrides
        // it.
        return null;
    }
    /**
     * Returns the int of the field {@code name}: its resource id. For "wiki", the string resource
     * that names the entry's wiki article, or 0 when it has none.
     */
    public final int getInt(String name) {
        return getResourceId(name);
    }

    /**
     * Returns where the image of the field {@code name} is, as app.assets.AssetLoader.loadDrawable
     * reads it: the images here are drawable resources, so it is the resource id, or 0.
     */
    public final int getImageRes(String name) {
        return getResourceId(name);
    }

    //-------------------------------------------------------------------------
    // Object Methods

    /**
     * Returns the text of the field {@code name}, depending on its type, or an
     * empty text if there is none.
     */
    @NonNull
    public final CharSequence getText(@NonNull Context context, @NonNull String name) {
        // This empty text is returned for type codes without a case, for missing or mismatched
        // values, and for resource id 0.
        CharSequence text = "";
        // A value of a different class than its type expects is ignored. For example, a Long
        // stored under type 6 gives empty text.
        switch (getType(name)) {
            // Text value
            case 7: {
                final var value = getValue(name);
                if (value instanceof CharSequence) {
                    text = (CharSequence) value;
                }
                break;
            }
            // Integer value
            case 6: {
                final var value = getValue(name);
                if (value instanceof Integer) {
                    text = value.toString();
                }
                break;
            }
            // Double value
            case 8: {
                final var value = getValue(name);
                if (value instanceof Double) {
                    text = value.toString();
                }
                break;
            }
            // Any other value
            case 5: {
                final var value = getValue(name);
                if (value != null) {
                    text = value.toString();
                }
                break;
            }
            // String resource
            case 0: {
                // Resource id 0 means no resource, so it is never looked up.
                final var resId = getResourceId(name);
                if (resId != 0) {
                    text = ResourceText.getString(context, resId);
                }
                break;
            }
            // Text resource
            case 2: {
                final var resId = getResourceId(name);
                if (resId != 0) {
                    text = ResourceText.getText(context, resId);
                }
                break;
            }
        }

        return text;
    }

    /**
     * Returns a descriptive string of this entry.
     *
     * @return The descriptive text for this data entry.
     */
    @NonNull
    @Override
    public final String toString() {
        // Prints resource ids, not values. For example, id 5 with one field "name" and no resource
        // gives "<DataEntry 5 name='0' >".
        final var builder = new StringBuilder("<DataEntry ").append(id).append(' ');
        for (String field : getFieldNames()) {
            builder.append(field).append("='").append(getResourceId(field)).append("' ");
        }
        builder.append('>');
        return builder.toString();
    }
    //-------------------------------------------------------------------------
}
//=============================================================================
