/*
 * Three length forms; their declaration order fixes each ordinal.
 */
package unnamed;

public enum LengthForm {
    Short,
    Long,
    Indefinite
}
