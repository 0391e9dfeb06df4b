/*
 * An empty public class that declares no fields, constructors or methods.
 */
package COM.ibm.storage.adsm.shared.csv;

public class VerbDiBackQryResp {
}
