/*
 * Supplies the country data for a quiz as arrays of entry objects handed to CountryCollection.
 * Each constructor tests its first int against one fixed value and picks one of two static
 * builders, so the three overloads reach six lists in all. Every builder makes a new array and new
 * entries on each call, and the class keeps no fields of its own, so two instances never share an
 * entry object. The lists differ in what each entry carries (names, capitals, question strings,
 * images, _l strings or position pairs), and their country order and leading numbers differ from
 * list to list.
 */
package app.europe;

import com.asmolgam.europe.R;

import app.quiz.CountryCollection;
import app.quiz.ImageConfig;

/**
 * Declared final, so the six lists can only be reached through these three constructors. The
 * arrays are typed Object[] so that one super constructor can receive either CountryEntry or
 * CapitalQuizEntry elements; how CountryCollection handles each kind is decided there. The
 * builders are called inside the super(...) call, so they have to be static: Java allows no
 * instance method call before the superclass constructor has finished, and no field of this class
 * could be read there either.
 */
public final class EuropeanCountries extends CountryCollection {

	// 1 selects the capitals list, any other value the detailed country list
	public EuropeanCountries(final int i) {
		// The test is inverted: only exactly 1 gives capitals(), and every other int, including 0,
		// negatives and Integer.MAX_VALUE, falls to detailedEntries(). Example: new
		// EuropeanCountries(1) hands over 51 CapitalQuizEntry objects starting with UK, while new
		// EuropeanCountries(2) hands over 51 CountryEntry objects starting with France. Both
		// results hold 51 elements, so a caller switching between these two modes sees the same
		// count but a different element type and a different country order.
		super(i != 1 ? detailedEntries(): capitals());
	}
	
	// 3 selects the entries with an _l string, any other value the positioned entries
	public EuropeanCountries(final int i, final int j) {
		// Only exactly 3 picks labelledEntries(), which has 51 entries; any other value picks
		// positionedEntries(), which has 49. Overload choice matters here: a call with two int
		// arguments, such as new EuropeanCountries(3, 0), lands in this constructor, but a boxed
		// Integer as the second argument matches the (int, Object) constructor in Java's first
		// overload phase, which allows no unboxing. So new EuropeanCountries(3,
		// Integer.valueOf(0)) goes to the third constructor instead, where 3 is not 5, and yields
		// basicEntries().
		super(i != 3 ? positionedEntries(): labelledEntries());
	}
	
	// 5 selects the map-only entries, any other value the basic entries
	public EuropeanCountries(final int i, final Object object) {
		// Only exactly 5 picks mapEntries(); every other value, including the 1 and 3 that matter
		// to the other constructors, picks basicEntries(), so a sentinel means something only
		// within its own overload. A null second argument can only match this overload, since null
		// cannot convert to int: new EuropeanCountries(5, null) returns the map entries, and new
		// EuropeanCountries(0, null) the basic ones. Both branches yield 51 CountryEntry objects,
		// so the choice changes the content of each entry but not the count.
		super(i != 5 ? basicEntries(): mapEntries());
	}
	
	// Name, capital, image, map position, _l string and a second image per country
	private static Object[] detailedEntries() {
		// Builds 51 entries whose leading numbers run 1 to 51 in list order, each through the
		// seven-argument CountryEntry constructor: name string, _c string, drawable, an
		// ImageConfig holding a _map drawable and two floats, then a _l string and a _l drawable.
		// Every float in this list lies between 0 and 1; France, for example, gets 0.1419F and
		// 0.16917F. The same _map drawables and float pairs are written out again in mapEntries(),
		// so changing a position here leaves that copy as it was. basicEntries() lists its
		// countries in this same order.
		return new Object[] {
			new CountryEntry(1, R.string.France, R.string.France_c, R.drawable.france,
                new ImageConfig(R.drawable.france_map, 0.1419F, 0.16917F),
                R.string.France_l, R.drawable.france_l),

			new CountryEntry(2, R.string.Germany, R.string.Germany_c, R.drawable.germany,
                new ImageConfig(R.drawable.germany_map, 0.2956F, 0.32139F),
                R.string.Germany_l, R.drawable.germany_l),

			new CountryEntry(3, R.string.Spain, R.string.Spain_c, R.drawable.spain,
                new ImageConfig(R.drawable.spain_map, 0.046528F, 0.063611F),
                R.string.Spain_l, R.drawable.spain_l),

			new CountryEntry(4, R.string.Italy, R.string.Italy_c, R.drawable.italy,
                new ImageConfig(R.drawable.italy_map, 0.30023F, 0.046944F),
                R.string.Italy_l, R.drawable.italy_l),

			new CountryEntry(5, R.string.Sweden, R.string.Sweden_c, R.drawable.sweden,
                new ImageConfig(R.drawable.sweden_map, 0.36505F, 0.53028F),
                R.string.Sweden_l, R.drawable.sweden_l),

			new CountryEntry(6, R.string.Portugal, R.string.Portugal_c, R.drawable.portugal,
                new ImageConfig(R.drawable.portugal_map, 0.01875F, 0.10028F),
                R.string.Portugal_l, R.drawable.portugal_l),

			new CountryEntry(7, R.string.Switzerland, R.string.Switzerland_c, R.drawable.switzerland,
                new ImageConfig(R.drawable.switzerland_map, 0.29097F, 0.28472F),
                R.string.Switzerland_l, R.drawable.switzerland_l),

			new CountryEntry(8, R.string.UK, R.string.UK_c, R.drawable.uk,
                new ImageConfig(R.drawable.uk_map, 0.12708F, 0.38806F),
                R.string.UK_l, R.drawable.uk_l),

			new CountryEntry(9, R.string.Norway, R.string.Norway_c, R.drawable.norway,
                new ImageConfig(R.drawable.norway_map, 0.21042F, 0.59917F),
                R.string.Norway_l, R.drawable.norway_l),

			new CountryEntry(10, R.string.Russia, R.string.Russia_c, R.drawable.russia,
                new ImageConfig(R.drawable.russia_map, 0.47431F, 0.33917F),
                R.string.Russia_l, R.drawable.russia_l),

			new CountryEntry(11, R.string.Austria, R.string.Austria_c, R.drawable.austria,
                new ImageConfig(R.drawable.austria_map, 0.34468F, 0.30139F),
                R.string.Austria_l, R.drawable.austria_l),

			new CountryEntry(12, R.string.Denmark, R.string.Denmark_c, R.drawable.denmark,
                new ImageConfig(R.drawable.denmark_map, 0.00023148F, 0.51139F),
                R.string.Denmark_l, R.drawable.denmark_l),

			new CountryEntry(13, R.string.Ireland, R.string.Ireland_c, R.drawable.ireland,
                new ImageConfig(R.drawable.ireland_map, 0.085417F, 0.47139F),
                R.string.Ireland_l, R.drawable.ireland_l),

			new CountryEntry(14, R.string.Poland, R.string.Poland_c, R.drawable.poland,
                new ImageConfig(R.drawable.poland_map, 0.40486F, 0.3825F),
                R.string.Poland_l, R.drawable.poland_l),

			new CountryEntry(15, R.string.Finland, R.string.Finland_c, R.drawable.finland,
                new ImageConfig(R.drawable.finland_map, 0.43727F, 0.66028F),
                R.string.Finland_l, R.drawable.finland_l),

			new CountryEntry(16, R.string.Belgium, R.string.Belgium_c, R.drawable.belgium,
                new ImageConfig(R.drawable.belgium_map, 0.25116F, 0.38139F),
                R.string.Belgium_l, R.drawable.belgium_l),

			new CountryEntry(17, R.string.Netherlands, R.string.Netherlands_c, R.drawable.netherlands,
                new ImageConfig(R.drawable.netherlands_map, 0.26319F, 0.4125F),
                R.string.Netherlands_l, R.drawable.netherlands_l),

			new CountryEntry(18, R.string.Greece, R.string.Greece_c, R.drawable.greece,
                new ImageConfig(R.drawable.greece_map, 0.51505F, 0.031389F),
                R.string.Greece_l, R.drawable.greece_l),

			new CountryEntry(19, R.string.Turkey, R.string.Turkey_c, R.drawable.turkey,
                new ImageConfig(R.drawable.turkey_map, 0.61319F, 0.088056F),
                R.string.Turkey_l, R.drawable.turkey_l),

			new CountryEntry(20, R.string.Hungary, R.string.Hungary_c, R.drawable.hungary,
                new ImageConfig(R.drawable.hungary_map, 0.4419F, 0.29028F),
                R.string.Hungary_l, R.drawable.hungary_l),

			new CountryEntry(21, R.string.Croatia, R.string.Croatia_c, R.drawable.croatia,
                new ImageConfig(R.drawable.croatia_map, 0.40579F, 0.20694F),
                R.string.Croatia_l, R.drawable.croatia_l),

			new CountryEntry(22, R.string.Bulgaria, R.string.Bulgaria_c, R.drawable.bulgaria,
                new ImageConfig(R.drawable.bulgaria_map, 0.54468F, 0.19028F),
                R.string.Bulgaria_l, R.drawable.bulgaria_l),

			new CountryEntry(23, R.string.Romania, R.string.Romania_c, R.drawable.romania,
                new ImageConfig(R.drawable.romania_map, 0.50486F, 0.25361F),
                R.string.Romania_l, R.drawable.romania_l),

			new CountryEntry(24, R.string.Ukraine, R.string.Ukraine_c, R.drawable.ukraine,
                new ImageConfig(R.drawable.ukraine_map, 0.52431F, 0.3125F),
                R.string.Ukraine_l, R.drawable.ukraine_l),

			new CountryEntry(25, R.string.Iceland, R.string.Iceland_c, R.drawable.iceland,
                new ImageConfig(R.drawable.iceland_map, 0.044676F, 0.80472F),
                R.string.Iceland_l, R.drawable.iceland_l),

			new CountryEntry(26, R.string.Czech, R.string.Czech_c, R.drawable.czech,
                new ImageConfig(R.drawable.czech_map, 0.38079F, 0.35694F),
                R.string.Czech_l, R.drawable.czech_l),

			new CountryEntry(27, R.string.Slovakia, R.string.Slovakia_c, R.drawable.slovakia,
                new ImageConfig(R.drawable.slovakia_map, 0.44931F, 0.34139F),
                R.string.Slovakia_l, R.drawable.slovakia_l),

			new CountryEntry(28, R.string.Vatican, R.string.Vatican_c, R.drawable.vatican,
                new ImageConfig(R.drawable.vatican_map, 0.37338F, 0.16028F),
                R.string.Vatican_l, R.drawable.vatican_l),

			new CountryEntry(29, R.string.Latvia, R.string.Latvia_c, R.drawable.latvia,
                new ImageConfig(R.drawable.latvia_map, 0.48171F, 0.56028F),
                R.string.Latvia_l, R.drawable.latvia_l),

			new CountryEntry(30, R.string.Cyprus, R.string.Cyprus_c, R.drawable.cyprus,
                new ImageConfig(R.drawable.cyprus_map, 0.75486F, 0.069167F),
                R.string.Cyprus_l, R.drawable.cyprus_l),

			new CountryEntry(31, R.string.Serbia, R.string.Serbia_c, R.drawable.serbia,
                new ImageConfig(R.drawable.serbia_map, 0.48449F, 0.19583F),
                R.string.Serbia_l, R.drawable.serbia_l),

			new CountryEntry(32, R.string.Estonia, R.string.Estonia_c, R.drawable.estonia,
                new ImageConfig(R.drawable.estonia_map, 0.48542F, 0.61028F),
                R.string.Estonia_l, R.drawable.estonia_l),

			new CountryEntry(33, R.string.Lithuania, R.string.Lithuania_c, R.drawable.lithuania,
                new ImageConfig(R.drawable.lithuania_map, 0.48449F, 0.51139F),
                R.string.Lithuania_l, R.drawable.lithuania_l),

			new CountryEntry(34, R.string.Belarus, R.string.Belarus_c, R.drawable.belarus,
                new ImageConfig(R.drawable.belarus_map, 0.52153F, 0.45139F),
                R.string.Belarus_l, R.drawable.belarus_l),

			new CountryEntry(35, R.string.Slovenia, R.string.Slovenia_c, R.drawable.slovenia,
                new ImageConfig(R.drawable.slovenia_map, 0.40208F, 0.27583F),
                R.string.Slovenia_l, R.drawable.slovenia_l),

			new CountryEntry(36, R.string.Albania, R.string.Albania_c, R.drawable.albania,
                new ImageConfig(R.drawable.albania_map, 0.50116F, 0.13806F),
                R.string.Albania_l, R.drawable.albania_l),

			new CountryEntry(37, R.string.Malta, R.string.Malta_c, R.drawable.malta,
                new ImageConfig(R.drawable.malta_map, 0.41412F, 0.0047222F),
                R.string.Malta_l, R.drawable.malta_l),

			new CountryEntry(38, R.string.Monaco, R.string.Monaco_c, R.drawable.monaco,
                new ImageConfig(R.drawable.monaco_map, 0.29282F, 0.20917F),
                R.string.Monaco_l, R.drawable.monaco_l),

			new CountryEntry(39, R.string.Luxembourg, R.string.Luxembourg_c, R.drawable.luxembourg,
                new ImageConfig(R.drawable.luxembourg_map, 0.27894F, 0.36583F),
                R.string.Luxembourg_l, R.drawable.luxembourg_l),

			new CountryEntry(40, R.string.Georgia, R.string.Georgia_c, R.drawable.georgia,
                new ImageConfig(R.drawable.georgia_map, 0.81227F, 0.30583F),
                R.string.Georgia_l, R.drawable.georgia_l),

			new CountryEntry(41, R.string.Macedonia, R.string.Macedonia_c, R.drawable.macedonia,
                new ImageConfig(R.drawable.macedonia_map, 0.52245F, 0.17139F),
                R.string.Macedonia_l, R.drawable.macedonia_l),

			new CountryEntry(42, R.string.SanMarino, R.string.SanMarino_c, R.drawable.san_marino,
                new ImageConfig(R.drawable.san_marino_map, 0.37245F, 0.21361F),
                R.string.SanMarino_l, R.drawable.san_marino_l),

			new CountryEntry(43, R.string.Bosnia, R.string.Bosnia_c, R.drawable.bosnia,
                new ImageConfig(R.drawable.bosnia_map, 0.44005F, 0.20917F),
                R.string.Bosnia_l, R.drawable.bosnia_l),

			new CountryEntry(44, R.string.Andorra, R.string.Andorra_c, R.drawable.andorra,
                new ImageConfig(R.drawable.andorra_map, 0.19838F, 0.18583F),
                R.string.Andorra_l, R.drawable.andorra_l),

			new CountryEntry(45, R.string.Armenia, R.string.Armenia_c, R.drawable.armenia,
                new ImageConfig(R.drawable.armenia_map, 0.88449F, 0.28583F),
                R.string.Armenia_l, R.drawable.armenia_l),

			new CountryEntry(46, R.string.Liechtenstein, R.string.Liechtenstein_c, R.drawable.liechtenstein,
                new ImageConfig(R.drawable.liechtenstein_map, 0.32708F, 0.29583F),
                R.string.Liechtenstein_l, R.drawable.liechtenstein_l),

			new CountryEntry(47, R.string.Montenegro, R.string.Montenegro_c, R.drawable.montenegro,
                new ImageConfig(R.drawable.montenegro_map, 0.48634F, 0.19361F),
                R.string.Montenegro_l, R.drawable.montenegro_l),

			new CountryEntry(48, R.string.Azerbaijan, R.string.Azerbaijan_c, R.drawable.azerbaijan,
                new ImageConfig(R.drawable.azerbaijan_map, 0.90486F, 0.2825F),
                R.string.Azerbaijan_l, R.drawable.azerbaijan_l),

			new CountryEntry(49, R.string.Moldova, R.string.Moldova_c, R.drawable.moldova,
                new ImageConfig(R.drawable.moldova_map, 0.58819F, 0.31583F),
                R.string.Moldova_l, R.drawable.moldova_l),

			new CountryEntry(50, R.string.Kosovo, R.string.Kosovo_c, R.drawable.kosovo,
                new ImageConfig(R.drawable.kosovo_map, 0.51227F, 0.19583F),
                R.string.Kosovo_l, R.drawable.kosovo_l),

			new CountryEntry(51, R.string.Kazakhstan, R.string.Kazakhstan_c, R.drawable.kazakhstan,
                new ImageConfig(R.drawable.kazakhstan_map, 0.8419F, 0.43472F),
                R.string.Kazakhstan_l, R.drawable.kazakhstan_l)
        };
	}
	
	//Capitals
	private static Object[] capitals() {
		// Builds 51 CapitalQuizEntry objects rather than CountryEntry, each taking a leading
		// number, name string, _c string, _q string and drawable; _q strings are used by no other
		// list. The order differs from detailedEntries(): number 1 is UK here but France there,
		// and Vatican is 51 here but 28 there, so the same leading number names different
		// countries in different lists. positionedEntries() follows this order exactly, except
		// that it leaves out two of these countries, which shifts its later numbers.
		return new Object[] {
            new CapitalQuizEntry(1, R.string.UK, R.string.UK_c, R.string.UK_q, R.drawable.uk),
			new CapitalQuizEntry(2, R.string.Netherlands, R.string.Netherlands_c, R.string.Netherlands_q, R.drawable.netherlands),
			new CapitalQuizEntry(3, R.string.France, R.string.France_c, R.string.France_q, R.drawable.france),
			new CapitalQuizEntry(4, R.string.Czech, R.string.Czech_c, R.string.Czech_q, R.drawable.czech),
			new CapitalQuizEntry(5, R.string.Italy, R.string.Italy_c, R.string.Italy_q, R.drawable.italy),
			new CapitalQuizEntry(6, R.string.Hungary, R.string.Hungary_c, R.string.Hungary_q, R.drawable.hungary),
			new CapitalQuizEntry(7, R.string.Denmark, R.string.Denmark_c, R.string.Denmark_q, R.drawable.denmark),
			new CapitalQuizEntry(8, R.string.Germany, R.string.Germany_c, R.string.Germany_q, R.drawable.germany),
			new CapitalQuizEntry(9, R.string.Austria, R.string.Austria_c, R.string.Austria_q, R.drawable.austria),
			new CapitalQuizEntry(10, R.string.Ireland, R.string.Ireland_c, R.string.Ireland_q, R.drawable.ireland),
			new CapitalQuizEntry(11, R.string.Belgium, R.string.Belgium_c, R.string.Belgium_q, R.drawable.belgium),
			new CapitalQuizEntry(12, R.string.Spain, R.string.Spain_c, R.string.Spain_q, R.drawable.spain),
			new CapitalQuizEntry(13, R.string.Ukraine, R.string.Ukraine_c, R.string.Ukraine_q, R.drawable.ukraine),
			new CapitalQuizEntry(14, R.string.Greece, R.string.Greece_c, R.string.Greece_q, R.drawable.greece),
			new CapitalQuizEntry(15, R.string.Sweden, R.string.Sweden_c, R.string.Sweden_q, R.drawable.sweden),
			new CapitalQuizEntry(16, R.string.Russia, R.string.Russia_c, R.string.Russia_q, R.drawable.russia),
			new CapitalQuizEntry(17, R.string.Portugal, R.string.Portugal_c, R.string.Portugal_q, R.drawable.portugal),
			new CapitalQuizEntry(18, R.string.Norway, R.string.Norway_c, R.string.Norway_q, R.drawable.norway),
			new CapitalQuizEntry(19, R.string.Finland, R.string.Finland_c, R.string.Finland_q, R.drawable.finland),
			new CapitalQuizEntry(20, R.string.Serbia, R.string.Serbia_c, R.string.Serbia_q, R.drawable.serbia),
			new CapitalQuizEntry(21, R.string.Romania, R.string.Romania_c, R.string.Romania_q, R.drawable.romania),
			new CapitalQuizEntry(22, R.string.Bulgaria, R.string.Bulgaria_c, R.string.Bulgaria_q, R.drawable.bulgaria),
			new CapitalQuizEntry(23, R.string.Slovakia, R.string.Slovakia_c, R.string.Slovakia_q, R.drawable.slovakia),
			new CapitalQuizEntry(24, R.string.Latvia, R.string.Latvia_c, R.string.Latvia_q, R.drawable.latvia),
			new CapitalQuizEntry(25, R.string.Azerbaijan, R.string.Azerbaijan_c, R.string.Azerbaijan_q, R.drawable.azerbaijan),
			new CapitalQuizEntry(26, R.string.Poland, R.string.Poland_c, R.string.Poland_q, R.drawable.poland),
			new CapitalQuizEntry(27, R.string.Croatia, R.string.Croatia_c, R.string.Croatia_q, R.drawable.croatia),
			new CapitalQuizEntry(28, R.string.Iceland, R.string.Iceland_c, R.string.Iceland_q, R.drawable.iceland),
			new CapitalQuizEntry(29, R.string.Belarus, R.string.Belarus_c, R.string.Belarus_q, R.drawable.belarus),
			new CapitalQuizEntry(30, R.string.Turkey, R.string.Turkey_c, R.string.Turkey_q, R.drawable.turkey),
			new CapitalQuizEntry(31, R.string.Bosnia, R.string.Bosnia_c, R.string.Bosnia_q, R.drawable.bosnia),
			new CapitalQuizEntry(32, R.string.Estonia, R.string.Estonia_c, R.string.Estonia_q, R.drawable.estonia),
			new CapitalQuizEntry(33, R.string.Switzerland, R.string.Switzerland_c, R.string.Switzerland_q, R.drawable.switzerland),
			new CapitalQuizEntry(34, R.string.Slovenia, R.string.Slovenia_c, R.string.Slovenia_q, R.drawable.slovenia),
			new CapitalQuizEntry(35, R.string.Lithuania, R.string.Lithuania_c, R.string.Lithuania_q, R.drawable.lithuania),
			new CapitalQuizEntry(36, R.string.Georgia, R.string.Georgia_c, R.string.Georgia_q, R.drawable.georgia),
			new CapitalQuizEntry(37, R.string.Macedonia, R.string.Macedonia_c, R.string.Macedonia_q, R.drawable.macedonia),
			new CapitalQuizEntry(38, R.string.Kazakhstan, R.string.Kazakhstan_c, R.string.Kazakhstan_q, R.drawable.kazakhstan),
			new CapitalQuizEntry(39, R.string.Albania, R.string.Albania_c, R.string.Albania_q, R.drawable.albania),
			new CapitalQuizEntry(40, R.string.Armenia, R.string.Armenia_c, R.string.Armenia_q, R.drawable.armenia),
			new CapitalQuizEntry(41, R.string.Cyprus, R.string.Cyprus_c, R.string.Cyprus_q, R.drawable.cyprus),
			new CapitalQuizEntry(42, R.string.Malta, R.string.Malta_c, R.string.Malta_q, R.drawable.malta),
			new CapitalQuizEntry(43, R.string.Luxembourg, R.string.Luxembourg_c, R.string.Luxembourg_q, R.drawable.luxembourg),
			new CapitalQuizEntry(44, R.string.Moldova, R.string.Moldova_c, R.string.Moldova_q, R.drawable.moldova),
			new CapitalQuizEntry(45, R.string.Montenegro, R.string.Montenegro_c, R.string.Montenegro_q, R.drawable.montenegro),
			new CapitalQuizEntry(46, R.string.Monaco, R.string.Monaco_c, R.string.Monaco_q, R.drawable.monaco),
			new CapitalQuizEntry(47, R.string.Liechtenstein, R.string.Liechtenstein_c, R.string.Liechtenstein_q, R.drawable.liechtenstein),
			new CapitalQuizEntry(48, R.string.Andorra, R.string.Andorra_c, R.string.Andorra_q, R.drawable.andorra),
			new CapitalQuizEntry(49, R.string.Kosovo, R.string.Kosovo_c, R.string.Kosovo_q, R.drawable.kosovo),
			new CapitalQuizEntry(50, R.string.SanMarino, R.string.SanMarino_c, R.string.SanMarino_q, R.drawable.san_marino),
			new CapitalQuizEntry(51, R.string.Vatican, R.string.Vatican_c, R.string.Vatican_q, R.drawable.vatican)
		};
	}
	
	// Name, capital, image and a position without a map image
	private static Object[] positionedEntries() {
		// Builds 49 entries, not 51: it follows the order of capitals() but has no Kazakhstan and
		// no Vatican. Up to Macedonia, numbered 37 in both, the numbers agree with capitals();
		// from Albania onward each is one lower, for instance Albania 38 here and 39 there, San
		// Marino 49 here and 50 there. Each ImageConfig gets only two floats and no drawable, and
		// these pairs are separate from the _map pairs: UK is 0.22057F, 0.44615F here against
		// 0.12708F, 0.38806F in detailedEntries(). Azerbaijan's 0.98826F is the largest float in
		// any list.
		return new Object[] {
            new CountryEntry(1, R.string.UK, R.string.UK_c, R.drawable.uk,
                new ImageConfig(0.22057F, 0.44615F)),
			new CountryEntry(2, R.string.Netherlands, R.string.Netherlands_c, R.drawable.netherlands,
                new ImageConfig(0.28882F, 0.45943F)),
			new CountryEntry(3, R.string.France, R.string.France_c, R.drawable.france,
                new ImageConfig(0.24709F, 0.37388F)),
			new CountryEntry(4, R.string.Czech, R.string.Czech_c, R.drawable.czech,
                new ImageConfig(0.41711F, 0.40056F)),
			new CountryEntry(5, R.string.Italy, R.string.Italy_c, R.drawable.italy,
                new ImageConfig(0.39587F, 0.18711F)),
			new CountryEntry(6, R.string.Hungary, R.string.Hungary_c, R.drawable.hungary,
                new ImageConfig(0.48755F, 0.34171F)),
			new CountryEntry(7, R.string.Denmark, R.string.Denmark_c, R.drawable.denmark,
                new ImageConfig(0.38661F, 0.54294F)),
			new CountryEntry(8, R.string.Germany, R.string.Germany_c, R.drawable.germany,
                new ImageConfig(0.39997F, 0.46228F)),
			new CountryEntry(9, R.string.Austria, R.string.Austria_c, R.drawable.austria,
                new ImageConfig(0.44685F, 0.3546F)),
			new CountryEntry(10, R.string.Ireland, R.string.Ireland_c, R.drawable.ireland,
                new ImageConfig(0.14872F, 0.51006F)),
			new CountryEntry(11, R.string.Belgium, R.string.Belgium_c, R.drawable.belgium,
                new ImageConfig(0.27863F, 0.42121F)),
			new CountryEntry(12, R.string.Spain, R.string.Spain_c, R.drawable.spain,
                new ImageConfig(0.12814F, 0.17317F)),
			new CountryEntry(13, R.string.Ukraine, R.string.Ukraine_c, R.drawable.ukraine,
                new ImageConfig(0.63278F, 0.45508F)),
			new CountryEntry(14, R.string.Greece, R.string.Greece_c, R.drawable.greece,
                new ImageConfig(0.59374F, 0.11083F)),
			new CountryEntry(15, R.string.Sweden, R.string.Sweden_c, R.drawable.sweden,
                new ImageConfig(0.44467F, 0.6432F)),
			new CountryEntry(16, R.string.Russia, R.string.Russia_c, R.drawable.russia,
                new ImageConfig(0.68184F, 0.62033F)),
			new CountryEntry(17, R.string.Portugal, R.string.Portugal_c, R.drawable.portugal,
                new ImageConfig(0.02956F, 0.15539F)),
			new CountryEntry(18, R.string.Norway, R.string.Norway_c, R.drawable.norway,
                new ImageConfig(0.36366F, 0.65191F)),
			new CountryEntry(19, R.string.Finland, R.string.Finland_c, R.drawable.finland,
                new ImageConfig(0.51544F, 0.67859F)),
			new CountryEntry(20, R.string.Serbia, R.string.Serbia_c, R.drawable.serbia,
                new ImageConfig(0.51593F, 0.27636F)),
			new CountryEntry(21, R.string.Romania, R.string.Romania_c, R.drawable.romania,
                new ImageConfig(0.60291F, 0.28571F)),
			new CountryEntry(22, R.string.Bulgaria, R.string.Bulgaria_c, R.drawable.bulgaria,
                new ImageConfig(0.56766F, 0.23046F)),
			new CountryEntry(23, R.string.Slovakia, R.string.Slovakia_c, R.drawable.slovakia,
                new ImageConfig(0.45772F, 0.35448F)),
			new CountryEntry(24, R.string.Latvia, R.string.Latvia_c, R.drawable.latvia,
                new ImageConfig(0.52021F, 0.59447F)),
			new CountryEntry(25, R.string.Azerbaijan, R.string.Azerbaijan_c, R.drawable.azerbaijan,
                new ImageConfig(0.98826F, 0.36308F)),
			new CountryEntry(26, R.string.Poland, R.string.Poland_c, R.drawable.poland,
                new ImageConfig(0.49968F, 0.46728F)),
			new CountryEntry(27, R.string.Croatia, R.string.Croatia_c, R.drawable.croatia,
                new ImageConfig(0.44594F, 0.29223F)),
			new CountryEntry(28, R.string.Iceland, R.string.Iceland_c, R.drawable.iceland,
                new ImageConfig(0.05936F, 0.84276F)),
			new CountryEntry(29, R.string.Belarus, R.string.Belarus_c, R.drawable.belarus,
                new ImageConfig(0.57579F, 0.52893F)),
			new CountryEntry(30, R.string.Turkey, R.string.Turkey_c, R.drawable.turkey,
                new ImageConfig(0.73452F, 0.20764F)),
			new CountryEntry(31, R.string.Bosnia, R.string.Bosnia_c, R.drawable.bosnia,
                new ImageConfig(0.48661F, 0.24631F)),
			new CountryEntry(32, R.string.Estonia, R.string.Estonia_c, R.drawable.estonia,
                new ImageConfig(0.51655F, 0.65914F)),
			new CountryEntry(33, R.string.Switzerland, R.string.Switzerland_c, R.drawable.switzerland,
                new ImageConfig(0.31817F, 0.31736F)),
			new CountryEntry(34, R.string.Slovenia, R.string.Slovenia_c, R.drawable.slovenia,
                new ImageConfig(0.42325F, 0.29686F)),
			new CountryEntry(35, R.string.Lithuania, R.string.Lithuania_c, R.drawable.lithuania,
                new ImageConfig(0.54452F, 0.54085F)),
			new CountryEntry(36, R.string.Georgia, R.string.Georgia_c, R.drawable.georgia,
                new ImageConfig(0.90117F, 0.34343F)),
			new CountryEntry(37, R.string.Macedonia, R.string.Macedonia_c, R.drawable.macedonia,
                new ImageConfig(0.54033F, 0.20661F)),
			new CountryEntry(38, R.string.Albania, R.string.Albania_c, R.drawable.albania,
                new ImageConfig(0.5164F, 0.18457F)),
			new CountryEntry(39, R.string.Armenia, R.string.Armenia_c, R.drawable.armenia,
                new ImageConfig(0.91273F, 0.30504F)),
			new CountryEntry(40, R.string.Cyprus, R.string.Cyprus_c, R.drawable.cyprus,
                new ImageConfig(0.7762F, 0.091204F)),
			new CountryEntry(41, R.string.Malta, R.string.Malta_c, R.drawable.malta,
                new ImageConfig(0.43718F, 0.031098F)),
			new CountryEntry(42, R.string.Luxembourg, R.string.Luxembourg_c, R.drawable.luxembourg,
                new ImageConfig(0.30159F, 0.38782F)),
			new CountryEntry(43, R.string.Moldova, R.string.Moldova_c, R.drawable.moldova,
                new ImageConfig(0.63003F, 0.36231F)),
			new CountryEntry(44, R.string.Montenegro, R.string.Montenegro_c, R.drawable.montenegro,
                new ImageConfig(0.50421F, 0.21262F)),
			new CountryEntry(45, R.string.Monaco, R.string.Monaco_c, R.drawable.monaco,
                new ImageConfig(0.31481F, 0.23514F)),
			new CountryEntry(46, R.string.Liechtenstein, R.string.Liechtenstein_c, R.drawable.liechtenstein,
                new ImageConfig(0.34843F, 0.32221F)),
			new CountryEntry(47, R.string.Andorra, R.string.Andorra_c, R.drawable.andorra,
                new ImageConfig(0.21943F, 0.21164F)),
			new CountryEntry(48, R.string.Kosovo, R.string.Kosovo_c, R.drawable.kosovo,
                new ImageConfig(0.53379F, 0.22298F)),
			new CountryEntry(49, R.string.SanMarino, R.string.SanMarino_c, R.drawable.san_marino,
                new ImageConfig(0.39373F, 0.24014F))
        };
	}
	
	// Name, image and _l string
	private static Object[] labelledEntries() {
		// Builds 51 entries with the four-argument CountryEntry constructor, in the order leading
		// number, name string, drawable, _l string. Here the drawable comes third and the string
		// fourth, the reverse of the detailed layout, where the _c string is third and the
		// drawable fourth. A line copied in from another list therefore needs its arguments
		// rearranged, not just trimmed. The country order belongs to this list alone: Germany is 1
		// and France 20, matching neither capitals() nor detailedEntries(). Unlike
		// positionedEntries(), it keeps both Kazakhstan, at 40, and Vatican, at 48.
		return new Object[] {
            new CountryEntry(1, R.string.Germany, R.drawable.germany, R.string.Germany_l),
			new CountryEntry(2, R.string.UK, R.drawable.uk, R.string.UK_l),
			new CountryEntry(3, R.string.Sweden, R.drawable.sweden, R.string.Sweden_l),
			new CountryEntry(4, R.string.Netherlands, R.drawable.netherlands, R.string.Netherlands_l),
			new CountryEntry(5, R.string.Switzerland, R.drawable.switzerland, R.string.Switzerland_l),
			new CountryEntry(6, R.string.Russia, R.drawable.russia, R.string.Russia_l),
			new CountryEntry(7, R.string.Norway, R.drawable.norway, R.string.Norway_l),
			new CountryEntry(8, R.string.Portugal, R.drawable.portugal, R.string.Portugal_l),
			new CountryEntry(9, R.string.Malta, R.drawable.malta, R.string.Malta_l),
			new CountryEntry(10, R.string.Turkey, R.drawable.turkey, R.string.Turkey_l),
			new CountryEntry(11, R.string.Hungary, R.drawable.hungary, R.string.Hungary_l),
			new CountryEntry(12, R.string.Czech, R.drawable.czech, R.string.Czech_l),
			new CountryEntry(13, R.string.Poland, R.drawable.poland, R.string.Poland_l),
			new CountryEntry(14, R.string.Latvia, R.drawable.latvia, R.string.Latvia_l),
			new CountryEntry(15, R.string.Denmark, R.drawable.denmark, R.string.Denmark_l),
			new CountryEntry(16, R.string.Ukraine, R.drawable.ukraine, R.string.Ukraine_l),
			new CountryEntry(17, R.string.Greece, R.drawable.greece, R.string.Greece_l),
			new CountryEntry(18, R.string.Slovenia, R.drawable.slovenia, R.string.Slovenia_l),
			new CountryEntry(19, R.string.Romania, R.drawable.romania, R.string.Romania_l),
			new CountryEntry(20, R.string.France, R.drawable.france, R.string.France_l),
			new CountryEntry(21, R.string.Bulgaria, R.drawable.bulgaria, R.string.Bulgaria_l),
			new CountryEntry(22, R.string.Serbia, R.drawable.serbia, R.string.Serbia_l),
			new CountryEntry(23, R.string.Liechtenstein, R.drawable.liechtenstein, R.string.Liechtenstein_l),
			new CountryEntry(24, R.string.Andorra, R.drawable.andorra, R.string.Andorra_l),
			new CountryEntry(25, R.string.Croatia, R.drawable.croatia, R.string.Croatia_l),
			new CountryEntry(26, R.string.Georgia, R.drawable.georgia, R.string.Georgia_l),
			new CountryEntry(27, R.string.Ireland, R.drawable.ireland, R.string.Ireland_l),
			new CountryEntry(28, R.string.Iceland, R.drawable.iceland, R.string.Iceland_l),
			new CountryEntry(29, R.string.Azerbaijan, R.drawable.azerbaijan, R.string.Azerbaijan_l),
			new CountryEntry(30, R.string.Belarus, R.drawable.belarus, R.string.Belarus_l),
			new CountryEntry(31, R.string.Lithuania, R.drawable.lithuania, R.string.Lithuania_l),
			new CountryEntry(32, R.string.Macedonia, R.drawable.macedonia, R.string.Macedonia_l),
			new CountryEntry(33, R.string.Armenia, R.drawable.armenia, R.string.Armenia_l),
			new CountryEntry(34, R.string.Luxembourg, R.drawable.luxembourg, R.string.Luxembourg_l),
			new CountryEntry(35, R.string.Italy, R.drawable.italy, R.string.Italy_l),
			new CountryEntry(36, R.string.Bosnia, R.drawable.bosnia, R.string.Bosnia_l),
			new CountryEntry(37, R.string.Slovakia, R.drawable.slovakia, R.string.Slovakia_l),
			new CountryEntry(38, R.string.Austria, R.drawable.austria, R.string.Austria_l),
			new CountryEntry(39, R.string.Moldova, R.drawable.moldova, R.string.Moldova_l),
			new CountryEntry(40, R.string.Kazakhstan, R.drawable.kazakhstan, R.string.Kazakhstan_l),
			new CountryEntry(41, R.string.Estonia, R.drawable.estonia, R.string.Estonia_l),
			new CountryEntry(42, R.string.Albania, R.drawable.albania, R.string.Albania_l),
			new CountryEntry(43, R.string.Cyprus, R.drawable.cyprus, R.string.Cyprus_l),
			new CountryEntry(44, R.string.Spain, R.drawable.spain, R.string.Spain_l),
			new CountryEntry(45, R.string.Belgium, R.drawable.belgium, R.string.Belgium_l),
			new CountryEntry(46, R.string.Finland, R.drawable.finland, R.string.Finland_l),
			new CountryEntry(47, R.string.SanMarino, R.drawable.san_marino, R.string.SanMarino_l),
			new CountryEntry(48, R.string.Vatican, R.drawable.vatican, R.string.Vatican_l),
			new CountryEntry(49, R.string.Monaco, R.drawable.monaco, R.string.Monaco_l),
			new CountryEntry(50, R.string.Montenegro, R.drawable.montenegro, R.string.Montenegro_l),
			new CountryEntry(51, R.string.Kosovo, R.drawable.kosovo, R.string.Kosovo_l)
		};
	}
	
	// Name and image only
	private static Object[] basicEntries() {
		// Builds 51 entries through the three-argument CountryEntry constructor, each carrying
		// only a leading number, a name string and a drawable. The order and numbering match
		// detailedEntries() one for one, so France is 1 and Kazakhstan 51 in both, and each number
		// names the same country in either list. The drawables are the same ones passed in the
		// third slot there, so these entries are a plainer view of those countries. This is the
		// list the third constructor falls back to whenever its first argument is anything but 5.
		return new Object[] {
            new CountryEntry(1, R.string.France, R.drawable.france),
			new CountryEntry(2, R.string.Germany, R.drawable.germany),
			new CountryEntry(3, R.string.Spain, R.drawable.spain),
			new CountryEntry(4, R.string.Italy, R.drawable.italy),
			new CountryEntry(5, R.string.Sweden, R.drawable.sweden),
			new CountryEntry(6, R.string.Portugal, R.drawable.portugal),
			new CountryEntry(7, R.string.Switzerland, R.drawable.switzerland),
			new CountryEntry(8, R.string.UK, R.drawable.uk),
			new CountryEntry(9, R.string.Norway, R.drawable.norway),
			new CountryEntry(10, R.string.Russia, R.drawable.russia),
			new CountryEntry(11, R.string.Austria, R.drawable.austria),
			new CountryEntry(12, R.string.Denmark, R.drawable.denmark),
			new CountryEntry(13, R.string.Ireland, R.drawable.ireland),
			new CountryEntry(14, R.string.Poland, R.drawable.poland),
			new CountryEntry(15, R.string.Finland, R.drawable.finland),
			new CountryEntry(16, R.string.Belgium, R.drawable.belgium),
			new CountryEntry(17, R.string.Netherlands, R.drawable.netherlands),
			new CountryEntry(18, R.string.Greece, R.drawable.greece),
			new CountryEntry(19, R.string.Turkey, R.drawable.turkey),
			new CountryEntry(20, R.string.Hungary, R.drawable.hungary),
			new CountryEntry(21, R.string.Croatia, R.drawable.croatia),
			new CountryEntry(22, R.string.Bulgaria, R.drawable.bulgaria),
			new CountryEntry(23, R.string.Romania, R.drawable.romania),
			new CountryEntry(24, R.string.Ukraine, R.drawable.ukraine),
			new CountryEntry(25, R.string.Iceland, R.drawable.iceland),
			new CountryEntry(26, R.string.Czech, R.drawable.czech),
			new CountryEntry(27, R.string.Slovakia, R.drawable.slovakia),
			new CountryEntry(28, R.string.Vatican, R.drawable.vatican),
			new CountryEntry(29, R.string.Latvia, R.drawable.latvia),
			new CountryEntry(30, R.string.Cyprus, R.drawable.cyprus),
			new CountryEntry(31, R.string.Serbia, R.drawable.serbia),
			new CountryEntry(32, R.string.Estonia, R.drawable.estonia),
			new CountryEntry(33, R.string.Lithuania, R.drawable.lithuania),
			new CountryEntry(34, R.string.Belarus, R.drawable.belarus),
			new CountryEntry(35, R.string.Slovenia, R.drawable.slovenia),
			new CountryEntry(36, R.string.Albania, R.drawable.albania),
			new CountryEntry(37, R.string.Malta, R.drawable.malta),
			new CountryEntry(38, R.string.Monaco, R.drawable.monaco),
			new CountryEntry(39, R.string.Luxembourg, R.drawable.luxembourg),
			new CountryEntry(40, R.string.Georgia, R.drawable.georgia),
			new CountryEntry(41, R.string.Macedonia, R.drawable.macedonia),
			new CountryEntry(42, R.string.SanMarino, R.drawable.san_marino),
			new CountryEntry(43, R.string.Bosnia, R.drawable.bosnia),
			new CountryEntry(44, R.string.Andorra, R.drawable.andorra),
			new CountryEntry(45, R.string.Armenia, R.drawable.armenia),
			new CountryEntry(46, R.string.Liechtenstein, R.drawable.liechtenstein),
			new CountryEntry(47, R.string.Montenegro, R.drawable.montenegro),
			new CountryEntry(48, R.string.Azerbaijan, R.drawable.azerbaijan),
			new CountryEntry(49, R.string.Moldova, R.drawable.moldova),
			new CountryEntry(50, R.string.Kosovo, R.drawable.kosovo),
			new CountryEntry(51, R.string.Kazakhstan, R.drawable.kazakhstan)
		};
	}
	
	// Name and map image with position; capital and image left at 0
	private static Object[] mapEntries() {
		// Builds 51 entries through the same five-argument CountryEntry constructor that
		// positionedEntries() uses, but with a literal 0 in the third and fourth slots and an
		// ImageConfig that does carry a _map drawable. Each drawable and float pair equals the one
		// given for the same country in detailedEntries(); Italy, for example, has 0.30023F and
		// 0.046944F in both. The order is shuffled, though: Italy is 1 here and 4 there, and
		// Vatican 51 here and 28 there. Code reading the third or fourth value of these entries
		// gets 0, not a resource.
		return new Object[] {
            new CountryEntry(1, R.string.Italy, 0, 0,
                new ImageConfig(R.drawable.italy_map, 0.30023F, 0.046944F)),
			new CountryEntry(2, R.string.Norway, 0, 0,
                new ImageConfig(R.drawable.norway_map, 0.21042F, 0.59917F)),
			new CountryEntry(3, R.string.Russia, 0, 0,
                new ImageConfig(R.drawable.russia_map, 0.47431F, 0.33917F)),
			new CountryEntry(4, R.string.France, 0, 0,
                new ImageConfig(R.drawable.france_map, 0.1419F, 0.16917F)),
			new CountryEntry(5, R.string.Ireland, 0, 0,
                new ImageConfig(R.drawable.ireland_map, 0.085417F, 0.47139F)),
			new CountryEntry(6, R.string.Spain, 0, 0,
                new ImageConfig(R.drawable.spain_map, 0.046528F, 0.063611F)),
			new CountryEntry(7, R.string.Greece, 0, 0,
                new ImageConfig(R.drawable.greece_map, 0.51505F, 0.031389F)),
			new CountryEntry(8, R.string.Germany, 0, 0,
                new ImageConfig(R.drawable.germany_map, 0.2956F, 0.32139F)),
			new CountryEntry(9, R.string.Sweden, 0, 0,
                new ImageConfig(R.drawable.sweden_map, 0.36505F, 0.53028F)),
			new CountryEntry(10, R.string.Portugal, 0, 0,
                new ImageConfig(R.drawable.portugal_map, 0.01875F, 0.10028F)),
			new CountryEntry(11, R.string.Denmark, 0, 0,
                new ImageConfig(R.drawable.denmark_map, 0.00023148F, 0.51139F)),
			new CountryEntry(12, R.string.Switzerland, 0, 0,
                new ImageConfig(R.drawable.switzerland_map, 0.29097F, 0.28472F)),
			new CountryEntry(13, R.string.Iceland, 0, 0,
                new ImageConfig(R.drawable.iceland_map, 0.044676F, 0.80472F)),
			new CountryEntry(14, R.string.UK, 0, 0,
                new ImageConfig(R.drawable.uk_map, 0.12708F, 0.38806F)),
			new CountryEntry(15, R.string.Austria, 0, 0,
                new ImageConfig(R.drawable.austria_map, 0.34468F, 0.30139F)),
			new CountryEntry(16, R.string.Poland, 0, 0,
                new ImageConfig(R.drawable.poland_map, 0.40486F, 0.3825F)),
			new CountryEntry(17, R.string.Finland, 0, 0,
                new ImageConfig(R.drawable.finland_map, 0.43727F, 0.66028F)),
			new CountryEntry(18, R.string.Turkey, 0, 0,
                new ImageConfig(R.drawable.turkey_map, 0.61319F, 0.088056F)),
			new CountryEntry(19, R.string.Netherlands, 0, 0,
                new ImageConfig(R.drawable.netherlands_map, 0.26319F, 0.4125F)),
			new CountryEntry(20, R.string.Hungary, 0, 0,
                new ImageConfig(R.drawable.hungary_map, 0.4419F, 0.29028F)),
			new CountryEntry(21, R.string.Belgium, 0, 0,
                new ImageConfig(R.drawable.belgium_map, 0.25116F, 0.38139F)),
			new CountryEntry(22, R.string.Croatia, 0, 0,
                new ImageConfig(R.drawable.croatia_map, 0.40579F, 0.20694F)),
			new CountryEntry(23, R.string.Slovakia, 0, 0,
                new ImageConfig(R.drawable.slovakia_map, 0.44931F, 0.34139F)),
			new CountryEntry(24, R.string.Bulgaria, 0, 0,
                new ImageConfig(R.drawable.bulgaria_map, 0.54468F, 0.19028F)),
			new CountryEntry(25, R.string.Romania, 0, 0,
                new ImageConfig(R.drawable.romania_map, 0.50486F, 0.25361F)),
			new CountryEntry(26, R.string.Czech, 0, 0,
                new ImageConfig(R.drawable.czech_map, 0.38079F, 0.35694F)),
			new CountryEntry(27, R.string.Belarus, 0, 0,
                new ImageConfig(R.drawable.belarus_map, 0.52153F, 0.45139F)),
			new CountryEntry(28, R.string.Macedonia, 0, 0,
                new ImageConfig(R.drawable.macedonia_map, 0.52245F, 0.17139F)),
			new CountryEntry(29, R.string.Latvia, 0, 0,
                new ImageConfig(R.drawable.latvia_map, 0.48171F, 0.56028F)),
			new CountryEntry(30, R.string.Estonia, 0, 0,
                new ImageConfig(R.drawable.estonia_map, 0.48542F, 0.61028F)),
			new CountryEntry(31, R.string.Armenia, 0, 0,
                new ImageConfig(R.drawable.armenia_map, 0.88449F, 0.28583F)),
			new CountryEntry(32, R.string.Lithuania, 0, 0,
                new ImageConfig(R.drawable.lithuania_map, 0.48449F, 0.51139F)),
			new CountryEntry(33, R.string.Slovenia, 0, 0,
                new ImageConfig(R.drawable.slovenia_map, 0.40208F, 0.27583F)),
			new CountryEntry(34, R.string.Albania, 0, 0,
                new ImageConfig(R.drawable.albania_map, 0.50116F, 0.13806F)),
			new CountryEntry(35, R.string.Kazakhstan, 0, 0,
                new ImageConfig(R.drawable.kazakhstan_map, 0.8419F, 0.43472F)),
			new CountryEntry(36, R.string.Montenegro, 0, 0,
                new ImageConfig(R.drawable.montenegro_map, 0.48634F, 0.19361F)),
			new CountryEntry(37, R.string.Moldova, 0, 0,
                new ImageConfig(R.drawable.moldova_map, 0.58819F, 0.31583F)),
			new CountryEntry(38, R.string.Bosnia, 0, 0,
                new ImageConfig(R.drawable.bosnia_map, 0.44005F, 0.20917F)),
			new CountryEntry(39, R.string.Georgia, 0, 0,
                new ImageConfig(R.drawable.georgia_map, 0.81227F, 0.30583F)),
			new CountryEntry(40, R.string.Ukraine, 0, 0,
                new ImageConfig(R.drawable.ukraine_map, 0.52431F, 0.3125F)),
			new CountryEntry(41, R.string.Azerbaijan, 0, 0,
                new ImageConfig(R.drawable.azerbaijan_map, 0.90486F, 0.2825F)),
			new CountryEntry(42, R.string.Serbia, 0, 0,
                new ImageConfig(R.drawable.serbia_map, 0.48449F, 0.19583F)),
			new CountryEntry(43, R.string.Cyprus, 0, 0,
                new ImageConfig(R.drawable.cyprus_map, 0.75486F, 0.069167F)),
			new CountryEntry(44, R.string.Malta, 0, 0,
                new ImageConfig(R.drawable.malta_map, 0.41412F, 0.0047222F)),
			new CountryEntry(45, R.string.Kosovo, 0, 0,
                new ImageConfig(R.drawable.kosovo_map, 0.51227F, 0.19583F)),
			new CountryEntry(46, R.string.Monaco, 0, 0,
                new ImageConfig(R.drawable.monaco_map, 0.29282F, 0.20917F)),
			new CountryEntry(47, R.string.Luxembourg, 0, 0,
                new ImageConfig(R.drawable.luxembourg_map, 0.27894F, 0.36583F)),
			new CountryEntry(48, R.string.Andorra, 0, 0,
                new ImageConfig(R.drawable.andorra_map, 0.19838F, 0.18583F)),
			new CountryEntry(49, R.string.SanMarino, 0, 0,
                new ImageConfig(R.drawable.san_marino_map, 0.37245F, 0.21361F)),
			new CountryEntry(50, R.string.Liechtenstein, 0, 0,
                new ImageConfig(R.drawable.liechtenstein_map, 0.32708F, 0.29583F)),
			new CountryEntry(51, R.string.Vatican, 0, 0,
                new ImageConfig(R.drawable.vatican_map, 0.37338F, 0.16028F))
		};
	}
}
