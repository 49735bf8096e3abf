/*
 * Checks that CompositeHandler's consent state prints as a five-character string, a leading '1'
 * followed by one digit per consent type, and that it parses back from that string. A missing
 * leading '1', a wrong length or an empty string gives the unset 10000. A digit the parser does
 * not accept reads as an unset 0.
 */
package signin;

import static org.junit.Assert.assertEquals;

import measure.ConsentType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsentStateTest {
    @Test
    public void stateStringRoundTrips() {
        assertEquals("17534", CompositeHandler.parseState("17534").toString());
        // an unknown source char reads as unset; a string without the leading '1' gives an unset state
        assertEquals("10530", CompositeHandler.parseState("19530").toString());
        assertEquals("10000", CompositeHandler.parseState("07534").toString());
        assertEquals("10000", CompositeHandler.parseState("").toString());
        assertEquals("10000", CompositeHandler.parseState("1753").toString());

        CompositeHandler state = new CompositeHandler();
        state.setStateFromCode(ConsentType.AD_STORAGE, -30);
        state.setStateFromCode(ConsentType.ANALYTICS_STORAGE, -10);
        state.setStateFromCode(ConsentType.AD_USER_DATA, 30);
        state.setStateFromCode(ConsentType.AD_PERSONALIZATION, -20);
        assertEquals("17345", state.toString());
        // Setting two of the types again changes only their two digits. The middle digits 3 and 4
        // stay from the first round of settings.
        state.setStateFromCode(ConsentType.AD_STORAGE, 0);
        state.setStateFromCode(ConsentType.AD_PERSONALIZATION, 20);
        assertEquals("15340", state.toString());
        // Parsing the string of a built state gives back the same string.
        assertEquals("15340", CompositeHandler.parseState(state.toString()).toString());
    }
}
