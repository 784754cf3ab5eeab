/*
 * Declares ILottery, an interface with no methods or constants.
 */
package co.telnofen.bxsdkdemo.fucp;

public interface ILottery {
}
