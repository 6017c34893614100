package org.drateza.dao;

import java.util.Date;
import java.util.List;

/**
 * Data access contract for AbstractEntity objects. The implementation in this package reports
 * failures through return values and never throws.
 */
public interface GenericDao{
    /**
     * Guarda un objeto en la base de datos
     * @param object
     * @return resultado de la operación, true= exitoso; false = fracasado;
     */
    public boolean save(AbstractEntity object);
    /**
     * borra un objeto en la base de datos
     * @param object
     * @return resultado de la operación, true= exitoso; false = fracasado;
     */
    public boolean delete(AbstractEntity object);
    /**
     * actualiza datos de un objeto en la base de datos
     * @param object
     * @return resultado de la operación, true= exitoso; false = fracasado;
     */
    public boolean update (AbstractEntity object);
    /**
     * Obtiene la fecha de la maquina del servidor de base de datos
     * @return fecha de la maquina de base de datos
     */
    public Date getFecha();
 /**
     * Obtiene la fecha y hora de la maquina del servidor de base de datos
     * @return fecha y hora de la maquina de base de datos
     */
    public Date getFechaTotal();

    /**
     * Returns every row mapped to clase. The implementation in this package returns an empty list
     * on any error.
     */
    public List recuperarTodo(Class clase);


}
