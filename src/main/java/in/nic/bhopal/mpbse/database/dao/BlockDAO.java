/*
 * Block table access: clear it, list all blocks or one district's, or fetch one by block id.
 */
package in.nic.bhopal.mpbse.database.dao;

import in.nic.bhopal.mpbse.database.entities.Block;

import java.util.List;

public interface BlockDAO extends BaseDAO<Block> {

    public void delete();

    public List<Block> getAll();

    public List<Block> getAll(int dId);

    public Block get(int bId);
}
