/*
 * Holds only an empty marker interface, which StudyMaterialCallback uses as its host type.
 */
package app.dormevan;

public class StudyMaterialLoader {

    public interface StudyMaterialHost {}
}
