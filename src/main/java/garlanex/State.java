/*
 * Defines three fixed states, LEFTOPEN, RIGHTOPEN and CLOSE, with no added data.
 */
package garlanex;

public enum State {
    LEFTOPEN,
    RIGHTOPEN,
    CLOSE
}
