/*
 * Room queries on the product table: all products, or one by id in observable and blocking forms,
 * plus a bulk insert.
 */
package com.common.module.database.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.common.module.database.db.entity.ProductEntity;

import java.util.List;

@Dao
public interface ProductDao {

    @Query("select * from product")
    LiveData<List<ProductEntity>> loadAllProducts();

    @Query("select * from product where id = :productId")
    LiveData<ProductEntity> loadProduct(int productId);

    /**
     * Blocking lookup; no matching id gives null.
     */
    @Query("select * from product where id = :productId")
    ProductEntity loadProductSync(int productId);

    /**
     * Products whose key already exists are overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ProductEntity> products);

}
