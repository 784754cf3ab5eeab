/*
 * Value holder pairing a floor with a position on it; the no-argument constructor leaves both at
 * 0, and toString prints the two fields.
 */
package co.telnofen.bxsdkdemo.hive;

class HivePositionInfo {

    int mFloor;
    int mPosition;

    public HivePositionInfo(){
    }

    HivePositionInfo(int floor,int position){
        this.mFloor=floor;
        this.mPosition=position;
    }


    @Override
    public String toString() {
        return "HivePositionInfo{" +
                "mFloor=" + mFloor +
                ", mPosition=" + mPosition +
                '}';
    }
}
