/*
 * Holds one block as parsed by Gson from the JSON keys DistrictId, BlockName and BlockId, with
 * plain accessors for each.
 */
package in.nic.bhopal.mpbse.database.entities;

import com.google.gson.annotations.SerializedName;

public class Block {
    @SerializedName("DistrictId")
    private int districtId;

    @SerializedName("BlockName")
    private String blockName;

    @SerializedName("BlockId")
    private int blockId;

    public Block() {
    }

    /**
     * Sets only the id and name; districtId stays 0 until setDistrictId is called.
     */
    public Block(int blockId, String blockName) {

        this.blockName = blockName;
        this.blockId = blockId;

    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public String getBlockName() {
        return blockName;
    }

    public void setBlockId(int blockId) {
        this.blockId = blockId;
    }

    public int getBlockId() {
        return blockId;
    }

    /**
     * The text form is just the block name, and it is null when no name was set.
     */
    @Override
    public String toString() {
        return blockName;
    }
}
