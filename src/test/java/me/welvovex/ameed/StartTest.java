/*
 * Checks that a launch ends on the search page listing the five first-table words in order.
 */
package me.welvovex.ameed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class StartTest extends AppTest {
	@Test
	public void launchEndsOnSearchPageListingTheFirstTable() {
		start();
		assertEquals(Arrays.asList("آب", "آبی", "آتش", "آسمان", "آهو"), rows(searchList()));
	}
}
