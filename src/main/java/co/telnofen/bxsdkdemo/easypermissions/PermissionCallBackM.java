/*
 * Callback pair that receives a request code and the permissions that were granted or denied.
 */
package co.telnofen.bxsdkdemo.easypermissions;

public interface PermissionCallBackM {
    public void onPermissionGrantedM(int requestCode, String... perms);

    public void onPermissionDeniedM(int requestCode, String... perms);
}
