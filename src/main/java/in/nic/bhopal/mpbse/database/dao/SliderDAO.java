/*
 * Contract to clear and read all Slider rows; inserts come from BaseDAO.
 */
package in.nic.bhopal.mpbse.database.dao;

import in.nic.bhopal.mpbse.helper.Slider;

import java.util.List;

public interface SliderDAO extends BaseDAO<Slider> {

    void delete();

    List<Slider> get();
}
