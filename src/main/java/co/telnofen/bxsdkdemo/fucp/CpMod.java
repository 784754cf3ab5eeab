package co.telnofen.bxsdkdemo.fucp;

/**
 * 彩种列表项 of CpListActivity: the same jisuapi class list entry as CpTypeMod (name, caipiaoid,
 * parentid; imgId, the row icon, set locally).
 */
public class CpMod extends CpTypeMod {
}
