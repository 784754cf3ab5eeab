/*
 * Holds a single name, which can be read but has no setter.
 */
package co.telnofen.bxsdkdemo.fucp;

/**
 * One play rule of a lottery, listed by KSQJFXAdapter under its name.
 */
public class Rule {
    String name;

    public String getName() {
        return name;
    }
}
