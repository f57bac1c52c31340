/*
 * Describes one country by resource ids plus a map ImageConfig, and answers the DataEntry lookups
 * by field name. Each public constructor picks a field list that matches the values it takes, and
 * all of them pass through the private one. Values a constructor does not take are set to 0 or
 * null. "wiki" resolves to the name's id, and the map comes only from getValue, because
 * getResourceId gives 0 for it.
 */
package app.europe;

import androidx.annotation.NonNull;

import app.quiz.DataEntry;
import app.quiz.ImageConfig;

/**
 * A country of one of the {@link EuropeanCountries} lists. Fields: "name", "capital" and
 * "currency" (string resources), "flag" (an image), "map" (an {@link ImageConfig}) and "wiki" (the
 * string resource that names its wiki article: the name). A list leaves out what it lacks.
 */
public final class CountryEntry extends DataEntry {
    public final int name;
    public final int capital;
    public final int flag;
    public final ImageConfig map;
    public final int currency;
    /** The image of the currency, which no screen shows. */
    public final int currencyImage;
    /**
     * Holds the list the constructor chose, and getFieldNames hands out this same array. Its order
     * is the order in which the fields are reported.
     */
    public final String[] fields;

    public CountryEntry(int id, int name, int capital, int flag, ImageConfig map, int currency,
                        int currencyImage) {
        this(id, name, capital, flag, map, currency, currencyImage,
                new String[]{"name", "capital", "flag", "map", "currency", "wiki"});
    }

    public CountryEntry(int id, int name, int capital, int flag, ImageConfig map) {
        this(id, name, capital, flag, map, 0, 0,
                new String[]{"name", "capital", "flag", "map", "wiki"});
    }

    /**
     * This constructor is for lists without a capital or a map: the currency is set, capital and
     * currencyImage are 0, and map is null.
     */
    public CountryEntry(int id, int name, int flag, int currency) {
        this(id, name, 0, flag, null, currency, 0,
                new String[]{"name", "flag", "currency", "wiki"});
    }

    public CountryEntry(int id, int name, int flag) {
        this(id, name, 0, flag, null, 0, 0, new String[]{"name", "flag", "wiki"});
    }

    private CountryEntry(int id, int name, int capital, int flag, ImageConfig map, int currency,
                         int currencyImage, String[] fields) {
        super(id);
        this.name = name;
        this.capital = capital;
        this.flag = flag;
        this.map = map;
        this.currency = currency;
        this.currencyImage = currencyImage;
        this.fields = fields;
    }

    @NonNull
    @Override
    public String[] getFieldNames() {
        return fields;
    }

    @Override
    public int getType(String field) {
        // "map" gives type 5 and "flag" gives type 1. Any other name, known or not, gives 0.
        switch (field) {
            case "flag":
                return 1;
            case "map":
                return 5;
            default:
                return 0;
        }
    }

    @Override
    public int getResourceId(String field) {
        switch (field) {
            case "name":
            case "wiki":
                return name;
            case "capital":
                return capital;
            case "flag":
                return flag;
            case "currency":
                return currency;
            default:
                return 0;
        }
    }

    @Override
    public Object getValue(String field) {
        return "map".equals(field) ? map : null;
    }
}
