/*
 * Tests the quiz data model under Robolectric, so string and drawable resources resolve through a
 * real application Context. It covers the named collections from DatabaseFactory and how their
 * entries hand out typed fields. It also checks that each Question kind survives a JSON round trip
 * and passes isValid only against a matching QuizConfig. The remaining tests cover how
 * LettersQuestion turns an answer into slots and a letter grid, how SequenceQuestion walks its
 * order, and how RecentQueue trims itself.
 */
package app.quiz;

import static org.junit.Assert.*;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.asmolgam.europe.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.type.QuestionTypes;

@RunWith(RobolectricTestRunner.class)
public class ModelTest {
    /**
     * getText needs this Context to turn string and text resource ids into text.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Looks up an entry by its name resource rather than by position, because the order differs
     * between collections; it throws instead of returning null so a missing country fails with its
     * id.
     */
    private static DataEntry find(CountryCollection db, int nameRes) {
        for (DataEntry e : db.entries) if (e.getResourceId("name") == nameRes) return e;
        throw new AssertionError("no entry " + nameRes);
    }

    @Test
    public void databasesHoldTheirEntriesAndFields() {
        CountryCollection all = DatabaseFactory.getDatabase("All_data");
        // A repeated lookup by the same name gives back the cached instance, not a new collection.
        assertSame(all, DatabaseFactory.getDatabase("All_data"));
        // getEntry(1) is France here but the United Kingdom in Capitals_data, so the number only
        // has meaning within one collection.
        DataEntry france = all.getEntry(1);
        assertEquals("France", france.getText(context, "name").toString());
        assertEquals("Paris", france.getText(context, "capital").toString());
        assertEquals("Euro", france.getText(context, "currency").toString());
        assertEquals(R.drawable.france, france.getResourceId("flag"));
        ImageConfig map = (ImageConfig) france.getValue("map");
        assertEquals(R.drawable.map_frame, map.iconRes);
        assertEquals(R.drawable.france_map, map.markRes);
        // All_data holds 51 entries, against 49 in CapitalsMaps_data below.
        assertEquals(51, all.entries.size());

        CountryCollection capitals = DatabaseFactory.getDatabase("Capitals_data");
        DataEntry uk = capitals.getEntry(1);
        assertEquals("London", uk.getText(context, "capital").toString());
        assertEquals("What is the capital of the United Kingdom?",
                uk.getText(context, "question").toString());
        assertEquals(R.string.UK_c, uk.getInt("wiki"));

        CountryCollection positioned = DatabaseFactory.getDatabase("CapitalsMaps_data");
        assertEquals(49, positioned.entries.size());
        // In CapitalsMaps_data the map icon is the whole Europe map, where All_data uses the map
        // frame.
        assertEquals(R.drawable.europe_map, ((ImageConfig) find(positioned, R.string.France).getValue("map")).iconRes);
        assertEquals("Euro", find(DatabaseFactory.getDatabase("Currencies_data"), R.string.Germany)
                .getText(context, "currency").toString());
        DataEntry flag = find(DatabaseFactory.getDatabase("Flags_data"), R.string.Spain);
        assertEquals(R.drawable.spain, flag.getResourceId("flag"));
        // A Flags_data entry gives empty text for capital rather than failing.
        assertEquals("", flag.getText(context, "capital").toString());
        DataEntry italy = DatabaseFactory.getDatabase("Maps_data").getEntry(1);
        assertEquals("Italy", italy.getText(context, "name").toString());
        assertEquals(R.drawable.italy_map, ((ImageConfig) italy.getValue("map")).markRes);

        // Names are matched case-sensitively: lower-case "flags_data" throws.
        assertThrows(IllegalArgumentException.class, () -> DatabaseFactory.getDatabase("flags_data"));
    }

    @Test
    public void getTextFollowsTheFieldType() {
        DataEntry france = DatabaseFactory.getDatabase("All_data").getEntry(1);
        // 0 string resource, 1 image (no text), 5 ImageConfig (its toString)
        assertEquals("France", france.getText(context, "name").toString());
        assertEquals("", france.getText(context, "flag").toString());
        // ImageConfig's text is Object-style, the class name followed by "@".
        assertTrue(france.getText(context, "map").toString().startsWith("app.quiz.ImageConfig@"));
        // 2 text resource
        DataEntry uk = DatabaseFactory.getDatabase("Capitals_data").getEntry(1);
        // The question field has type 2, so getText reads it as a text resource.
        assertEquals(2, uk.getType("question"));
        assertEquals("What is the capital of the United Kingdom?", uk.getText(context, "question").toString());
    }

    /**
     * Builds a config that mirrors the question: its entry count, the given type, and its own
     * answer and question fields; isValid compares against these.
     */
    private static QuizConfig config(Question q, int type) {
        return new QuizConfig(q.getEntryCount(), type, new String[]{q.answerField},
                new String[]{q.questionField}, 0);
    }

    @Test
    public void questionsSurviveJson() throws Exception {
        CountryCollection db = DatabaseFactory.getDatabase("Flags_data");
        ArrayList<DataEntry> set = new ArrayList<>(db.entries.subList(0, 4));

        Question q = new Question(7, QuestionTypes.CHOICE, set, "name", "flag", 2);
        q.answered = true;
        // Rebuilding needs the collection to turn the stored entry ids back into the same
        // DataEntry objects, so the selected entry is the identical instance.
        Question back = new Question(db, q.toJson(new JSONObject()));
        assertEquals(7, back.id);
        assertEquals(set, back.entries);
        assertSame(set.get(2), back.getSelectedEntry());
        assertTrue(back.answered);
        assertTrue(back.isValid(config(q, QuestionTypes.CHOICE)));
        // Only the type differs from the valid config, and that alone makes the question invalid.
        assertFalse(back.isValid(config(q, QuestionTypes.SEQUENCE)));
        // An answer field of "capital" that differs from the question's own makes it invalid.
        assertFalse(back.isValid(new QuizConfig(4, QuestionTypes.CHOICE, new String[]{"capital"},
                new String[]{"flag"}, 0)));

        SequenceQuestion s = new SequenceQuestion(8, QuestionTypes.SEQUENCE, set, "name", "flag", 0);
        s.position = 2;
        JSONObject json = s.toJson(new JSONObject());
        // The "class" key tags the subclass in the JSON: 2 for a sequence, 1 for letters.
        assertEquals(2, json.getInt("class"));
        SequenceQuestion sBack = new SequenceQuestion(db, json);
        assertArrayEquals(s.order, sBack.order);
        assertEquals(s.getSelectedIndex(), sBack.getSelectedIndex());
        assertTrue(sBack.isValid(config(s, QuestionTypes.SEQUENCE)));
        // A repeated index means order is no longer a permutation, so isValid rejects it.
        sBack.order[0] = sBack.order[1];
        assertFalse(sBack.isValid(config(s, QuestionTypes.SEQUENCE)));

        LettersQuestion l = new LettersQuestion(9, QuestionTypes.LETTERS, set, "name", "flag", 1);
        l.fillSlots(context, R.string.France);
        json = l.toJson(new JSONObject());
        assertEquals(1, json.getInt("class"));
        LettersQuestion lBack = new LettersQuestion(db, json);
        assertEquals(l.letters, lBack.letters);
        assertTrue(lBack.isValid(config(l, QuestionTypes.LETTERS)));

        // an entry id the database no longer holds
        JSONObject stale = json.put("entries", new org.json.JSONArray().put(999));
        // Id 999 cannot be found in the collection, so reading the JSON throws rather than leaving
        // a null entry.
        assertThrows(org.json.JSONException.class, () -> new LettersQuestion(db, stale));
    }

    @Test
    public void fillSlotsBuildsSlotsAndGrid() {
        // a space: "Bosnia and Herzegovina" has 20 letters, of which the first 14 get a place
        DataEntry bosnia = find(DatabaseFactory.getDatabase("All_data"), R.string.Bosnia);
        LettersQuestion q = new LettersQuestion(1, QuestionTypes.LETTERS,
                new ArrayList<>(List.of(bosnia)), "name", "flag", 0);
        q.fillSlots(context, R.string.Germany);
        // "Bosnia" fills slots 0 to 5, so slot 6 is the space, as LABEL_OR_BREAK with text " ".
        assertEquals(new android.util.Pair<>(SlotKind.LABEL_OR_BREAK, " "), q.slots.get(6));
        assertEquals(14, q.getLetterSlots().size());
        // The part of the name past those 14 letters ends in a LABEL slot.
        assertEquals(SlotKind.LABEL, q.slots.get(q.slots.size() - 1).first);
        assertGridHolds(q);

        // a hyphen is a label followed by a break
        q = hyphenQuestion("Wit-Rus");
        q.fillSlots(context, R.string.Germany);
        // "Wit" takes slots 0 to 2, so the hyphen is the label at 3 and the break at 4.
        assertEquals(SlotKind.LABEL, q.slots.get(3).first);
        assertEquals(SlotKind.BREAK, q.slots.get(4).first);
        // Letter slots come out upper-case and leave out the hyphen.
        assertEquals(Arrays.asList("W", "I", "T", "R", "U", "S"), q.getLetterSlots());
        assertGridHolds(q);

        // a stored grid that still fits is kept, one that does not is remade
        q = hyphenQuestion("Wit-Rus");
        // 14 letters holding each of W, I, T, R, U, S once plus fill, so the grid still fits the
        // answer.
        List<String> stored = Arrays.asList("S", "U", "R", "T", "I", "W", "A", "A", "A", "A", "A", "A", "A", "A");
        q.letters.addAll(stored);
        q.fillSlots(context, R.string.Germany);
        assertEquals(stored, q.letters);
        // With "X" in place of "S", the grid no longer holds every answer letter, so fillSlots
        // builds a new one.
        q.letters.set(0, "X");
        q.fillSlots(context, R.string.Germany);
        assertGridHolds(q);
    }

    /**
     * Checks a 14-letter grid that holds every letter slot as a multiset. Each letter is removed
     * once, so an answer that repeats a letter needs as many copies in the grid.
     */
    private static void assertGridHolds(LettersQuestion q) {
        assertEquals(14, q.letters.size());
        ArrayList<String> pool = new ArrayList<>(q.letters);
        for (String letter : q.getLetterSlots()) assertTrue(letter, pool.remove(letter));
    }

    private static LettersQuestion hyphenQuestion(String text) {
        // An entry that returns the given text as the value of any field, with type 7, so any
        // answer string can be tried without a resource.
        DataEntry entry = new DataEntry(1) {
            @Override public String[] getFieldNames() { return new String[]{"name"}; }
            @Override public int getType(String name) { return 7; }
            @Override public int getResourceId(String name) { return 0; }
            @Override public Object getValue(String name) { return text; }
        };
        return new LettersQuestion(1, QuestionTypes.LETTERS, new ArrayList<>(List.of(entry)), "name", "name", 0);
    }

    @Test
    public void sequenceOrderAndRecentQueue() {
        ArrayList<DataEntry> set = new ArrayList<>(DatabaseFactory.getDatabase("Flags_data").entries.subList(0, 4));
        SequenceQuestion s = new SequenceQuestion(1, QuestionTypes.SEQUENCE, set, "name", "flag", 0);
        // order is a permutation of 0 to 3, checked here by sorting a copy.
        int[] sorted = s.order.clone();
        Arrays.sort(sorted);
        assertArrayEquals(new int[]{0, 1, 2, 3}, sorted);
        // At position 0 the selected index is order[0].
        assertEquals(s.order[0], s.getSelectedIndex());
        s.position = 1;
        // Once position has passed an index it is no longer available, and 4 is out of range for
        // four entries.
        assertFalse(s.isAvailable(s.order[0]));
        assertTrue(s.isAvailable(s.order[1]));
        assertFalse(s.isAvailable(4));
        s.position = 4;
        // With position past the last entry nothing is selected, which gives -1.
        assertEquals(-1, s.getSelectedIndex());
        assertFalse(s.isAvailable(s.order[3]));

        RecentQueue recent = new RecentQueue(2);
        recent.touch(set.get(0));
        recent.touch(set.get(1));
        recent.touch(set.get(0));
        recent.touch(set.get(2));
        // trim cuts the queue to capacity 2 and keeps the latest touches, so after touching 0, 1,
        // 0 and 2 only entries 0 and 2 stay, and the set shrinks with the queue.
        recent.trim();
        assertEquals(Arrays.asList(set.get(0), set.get(2)), new ArrayList<>(recent.queue));
        assertEquals(2, recent.set.size());
        // With capacity 0, touching keeps nothing even without a trim.
        RecentQueue off = new RecentQueue(0);
        off.touch(set.get(0));
        assertFalse(off.iterator().hasNext());
    }
}
