/*
 * Room access to menuList: observe or fetch the menus under one fixed pid, observe the whole
 * table, and insert or delete rows.
 */
package com.common.module.database.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.common.module.database.db.entity.MenuListEntity;

import java.util.List;

/**
 * loadMenuList and getMenuList share the same fixed pid filter and differ only in being observable
 * or blocking. loadAllMenuList's single-object LiveData carries just the first row. Both inserts
 * replace rows with a conflicting key.
 */
@Dao
public interface MenuListDao {

    /**
     * 获取所有menu菜单
     *
     * @return menuList
     */
    @Query("SELECT * FROM menuList")
    LiveData<MenuListEntity> loadAllMenuList();

    /**
     * 获取menu菜单
     *
     * @return menuList
     */
    @Query("SELECT * FROM menuList where pid ='89FA27D30E774630B7E644A934D9E599'")
    LiveData<List<MenuListEntity>> loadMenuList();

    /**
     * 获取menu菜单
     *
     * @return menuList
     */
    @Query("SELECT * FROM menuList where pid ='89FA27D30E774630B7E644A934D9E599'")
    List<MenuListEntity> getMenuList();


    /**
     * 插入menuList
     *
     * @param menuList
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMenuList(List<MenuListEntity> menuList);

    /**
     * 插入菜单数据
     *
     * @param entity
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MenuListEntity entity);

    /**
     * 删除菜单
     *
     * @param entity
     */
    @Delete
    void delete(MenuListEntity entity);

    /**
     * 删除全部菜单
     */
    @Query("DELETE FROM menuList")
    void deleteAll();
}
