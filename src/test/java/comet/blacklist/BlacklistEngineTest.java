/*
 * Loads four names directly into the static SearchEngine index and checks the matching rules.
 * These cover normalization of diacritics and abbreviations, word splitting, graded fuzzy matching
 * and excluded words. They also cover joined forms of a name, hot and white tokens, and filters by
 * category, dictionary and entity type. Each listed word becomes a Token whose data packs
 * category, dictionary and entity id into one long. The index and the hot and white token lists
 * are static, so a token registered in one test stays for the rest.
 */
package comet.blacklist;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.TreeSet;
import java.util.Vector;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The matching rules of SearchEngine, SearchText and Token, on entities added directly. */
class BlacklistEngineTest {

	/** lists a name the way SearchServer loads a blacklist row */
	static void list(int id, int category, int dictionary, char type, String text) {
		// serial counts only the words kept, so excluded words leave no gap in the positions.
		int serial = 0;
		for (String w : SearchText.tokenize(text))
			if (!SearchText.isExcluded(SearchEngine.normalize(w)))
				SearchEngine.add(new Token(w, SearchData.NAME, serial++, (long) category << 48 | (long) dictionary << 32 | id));
		// The entity type is stored per id from the letter 'I' or 'B'.
		SearchEngine.setEntityType(id, BlackListedEntity.type(type));
	}

	/** entity ids found for a name */
	static TreeSet<Integer> found(String name, int fuzzy, int entityType, List<Integer> categories, List<Integer> dictionaries) {
		TreeSet<Integer> ids = new TreeSet<>();
		// The TreeSet keeps each matched entity once, in ascending order, so results compare
		// regardless of their order.
		for (BasicResult.Match m : search(name, fuzzy, entityType, categories, dictionaries).getMatches())
			ids.add(m.getEntity());
		return ids;
	}

	static BasicResult search(String name, int fuzzy, int entityType, List<Integer> categories, List<Integer> dictionaries) {
		// Each search wraps one NAME SearchText with the given fuzzy level, no hint and the entity
		// type. Empty category and dictionary lists apply no filter, as the full matches with
		// List.of() show.
		return SearchEngine.search(SearchText.createData(List.of(new SearchText(name, SearchData.NAME, fuzzy, SearchData.HINT_NONE, entityType)), new Vector<>()),
				categories, dictionaries);
	}

	static TreeSet<Integer> found(String name, int fuzzy) {
		return found(name, fuzzy, SearchData.ENTITY_UNKNOWN, List.of(), List.of());
	}

	@BeforeAll
	static void load() {
		list(101, 1, 1, 'I', "Vladimir Ostrogradsky");
		list(102, 1, 2, 'I', "Osama bin Laden");
		list(103, 2, 3, 'B', "Abu Sayyaf Group");
		list(104, 2, 3, 'I', "Čeněk Dvořáček");
	}

	@Test
	void normalizationAndDiacritics() {
		assertEquals("umit ozturk sahin limited", SearchEngine.normalize("Ümit Öztürk-Şahin, Ltd."));
		assertEquals("strasse aero lodz obrien saint", SearchEngine.normalize("Straße ÆRØ Łódź O'Brien St."));
		assertEquals(List.of("a", "b", "c"), SearchText.tokenize("a, b/c"));
		// Upper case and missing diacritics still find entity 104, because both sides are
		// normalized.
		assertEquals(Set(104), found("CENEK DVORACEK", 0));
		assertEquals(0, SearchText.match("Kemal Öztürk", "kemal OZTURK", (byte) SearchData.ENTITY_UNKNOWN, (byte) SearchData.ENTITY_INDIVIDUAL));
	}

	@Test
	void fuzzyLevels() {
		// Equal words give 0 and unrelated words -1. Examples of the levels are a changed letter
		// at 1, a swap at 2 and a dropped letter at 3. A search with fuzzy n finds entity 101 only
		// when each misspelling needs a level no higher than n.
		assertEquals(0, SearchEngine.fuzzyMatch("smith", "smith"));
		assertEquals(1, SearchEngine.fuzzyMatch("smith", "smyth"));
		assertEquals(1, SearchEngine.fuzzyMatch("philip", "filipp"));
		assertEquals(2, SearchEngine.fuzzyMatch("ahmed", "ahmad"));
		assertEquals(2, SearchEngine.fuzzyMatch("jonh", "john"));
		assertEquals(3, SearchEngine.fuzzyMatch("ozturk", "oztrk"));
		assertEquals(3, SearchEngine.fuzzyMatch("mohammed", "muhammad"));
		assertEquals(-1, SearchEngine.fuzzyMatch("ali", "alo"));
		assertEquals(-1, SearchEngine.fuzzyMatch("smith", "jones"));
		assertEquals(Set(), found("Wladimir Ostrogradski", 0));
		assertEquals(Set(101), found("Wladimir Ostrogradski", 1));
		assertEquals(Set(), found("Vladimir Ostrogradksy", 1));
		assertEquals(Set(101), found("Vladimir Ostrogradksy", 2));
		assertEquals(Set(), found("Vladimir Ostrgradsky", 2));
		assertEquals(Set(101), found("Vladimir Ostrgradsky", 3));
		// match reports the level as "match group n", here 3, and "no match" otherwise.
		assertEquals("match group 3", SearchEngine.match("Mohammed Ali", "Muhammad Ali"));
		assertEquals("no match", SearchEngine.match("Mohammed Ali", "John Smith"));
	}

	@Test
	void excludedWords() {
		assertTrue(SearchText.isExcluded("the") && SearchText.isExcluded("bin") && SearchText.isExcluded("x"));
		assertFalse(SearchText.isExcluded("laden"));
		// Leaving out the excluded middle word still finds 102, while replacing the last word
		// finds nothing.
		assertEquals(Set(102), found("Osama Laden", 0));
		assertEquals(Set(), found("Osama bin Smith", 0));
		// The excluded word is kept as a token, with its excluded flag set.
		assertTrue(SearchText.createData(List.of(new SearchText("The Laden", SearchData.NAME)), new Vector<>()).get(0).tokens.get(0).excluded);
	}

	@Test
	void deconcatenation() {
		// The last two words joined still match 102. The joined form of 103's first two words
		// matches 2 of its 3 words, 200/3 truncated to 66, and is reported as the matched text.
		assertEquals(Set(102), found("Osama Binladen", 0));
		BasicResult r = search("Abusayyaf", 0, SearchData.ENTITY_UNKNOWN, List.of(), List.of());
		assertEquals(66, r.getMatches().get(0).getPercentage());
		assertEquals("abusayyaf", r.getMatches().get(0).getDetails().get(0).getMatched().get(0));
	}

	@Test
	void hotAndWhiteTokens() {
		// A registered hot token is found in any case, listed lower-cased, and the search gets
		// status 1.
		SearchEngine.hotToken("Zzyzx");
		BasicResult r = search("ZZYZX Road", 0, SearchData.ENTITY_UNKNOWN, List.of(), List.of());
		assertEquals(List.of("zzyzx"), r.getHotTokens());
		assertEquals(1, r.getStatus());
		// With a three-word white row, a text containing all three words gives status 2 and lists
		// the matched name words as white tokens. The name alone gives status 1.
		WhiteTokens.whiteText.add(new String[] { "vladimir", "ostrogradsky", "street" });
		r = search("Vladimir Ostrogradsky Street 5", 0, SearchData.ENTITY_UNKNOWN, List.of(), List.of());
		assertEquals(2, r.getStatus());
		assertEquals(List.of("vladimir", "ostrogradsky"), r.getWhiteTokens());
		assertEquals(1, search("Vladimir Ostrogradsky", 0, SearchData.ENTITY_UNKNOWN, List.of(), List.of()).getStatus());
	}

	@Test
	void categoryDictionaryAndEntityTypeFilters() {
		long data = (long) 2 << 48 | (long) 3 << 32 | 103;
		assertEquals(2, Token.category(data));
		assertEquals(3, Token.dictionary(data));
		assertEquals(103, Token.entity(data));
		// A category or dictionary list that leaves out the entity's own value excludes it.
		// BUSINESS matches the 'B' entry and INDIVIDUAL does not.
		assertEquals(Set(103), found("Abu Sayyaf", 0, SearchData.ENTITY_UNKNOWN, List.of(2), List.of(3)));
		assertEquals(Set(), found("Abu Sayyaf", 0, SearchData.ENTITY_UNKNOWN, List.of(1), List.of()));
		assertEquals(Set(), found("Abu Sayyaf", 0, SearchData.ENTITY_UNKNOWN, List.of(), List.of(4)));
		assertEquals(Set(103), found("Abu Sayyaf", 0, SearchData.ENTITY_BUSINESS, List.of(), List.of()));
		assertEquals(Set(), found("Abu Sayyaf", 0, SearchData.ENTITY_INDIVIDUAL, List.of(), List.of()));
		// A searched type of BUSINESS against MALE gives -1 even for identical text.
		assertEquals(-1, SearchText.match("Abu Sayyaf", "Abu Sayyaf", (byte) SearchData.ENTITY_BUSINESS, (byte) SearchData.ENTITY_MALE));
	}

	static TreeSet<Integer> Set(Integer... ids) {
		// Builds the expected ids as a TreeSet, which equals the found set when their contents
		// match.
		return new TreeSet<>(List.of(ids));
	}
}
