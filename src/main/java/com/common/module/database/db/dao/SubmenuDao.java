/*
 * Room access to submenuList: observe the table, read submenus of one menuId, insert with
 * replacement, and delete rows.
 */
package com.common.module.database.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.common.module.database.db.entity.SubmenuEntity;

import java.util.List;

/**
 * loadSubmenu limits the result to the row count minus one and, as a single object, emits its
 * first row. With three rows it reads two; with one row LIMIT 0 returns nothing, so the value is
 * null.
 */
@Dao
public interface SubmenuDao {

    /**
     * 获取所有submenu菜单
     *
     * @return menuList
     */
    @Query("SELECT * FROM submenuList")
    LiveData<SubmenuEntity> loadAllSubmenu();

    /**
     * 获取submenu菜单
     *
     * @return menuList
     */
    @Query("SELECT * FROM submenuList  LIMIT(SELECT COUNT(*) FROM submenuList)-1")
    LiveData<SubmenuEntity> loadSubmenu();

    /**
     * 获取submenu菜单
     *
     * @return menuList
     */
    @Query("SELECT * FROM submenuList where menuId= :menuId")
    List<SubmenuEntity> loadsubmenuList(String menuId);


    /**
     * 插入submenuList
     *
     * @param submenuList
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<SubmenuEntity> submenuList);

    /**
     * 删除菜单
     *
     * @param entity
     */
    @Delete
    void delete(SubmenuEntity entity);

    /**
     * 删除全部菜单
     */
    @Query("DELETE FROM submenuList")
    void deleteAll();
}
