/*
 * Room database holding only the PurchaseHistory entity at schema version 3, reached through one
 * process-wide instance that exposes the DAO.
 */
package com.dalrozo.android.data.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {PurchaseHistory.class}, version = 3, exportSchema = true)
public abstract class PurchaseHistoryDatabase extends RoomDatabase {

    private static PurchaseHistoryDatabase Instance;
    private static final String DB_NAME = "app_local_db";

    // Synchronized so that concurrent first calls build only one instance; using the application
    // context keeps the singleton from holding on to an Activity.
    public static synchronized PurchaseHistoryDatabase getInstance(Context context) {
        if (Instance == null) {
            Instance = Room.databaseBuilder(context.getApplicationContext(), PurchaseHistoryDatabase.class, DB_NAME)
                    .fallbackToDestructiveMigration() // Drops and recreates the tables when the version changes
                    .build();
        }
        return Instance;
    }

    public abstract PurchaseHistoryDao purchaseHistoryDao();

}
