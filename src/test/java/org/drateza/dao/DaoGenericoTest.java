/*
 * Integration tests for both generic Hibernate DAOs: one for entities with their own Long id and
 * one for the int id of AbstractEntityInt. One SessionFactory serves the whole class. Each test
 * saves two rows, lists them, updates one, deletes the other and lists again, then checks that
 * saving an unmapped entity returns false rather than throwing.
 */
package org.drateza.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Los dos DAO genericos contra MariaDB. La conexion sale de las propiedades
 * bd.url, bd.usuario y bd.clave (por omision la base drateza_prueba en localhost).
 */
public class DaoGenericoTest {

    static SessionFactory fabrica;

    @BeforeClass
    public static void abrir() {
        // hbm2ddl create drops and rebuilds the mapped tables when the factory is built, so each
        // run starts with empty tables and the counts of 2 below hold. Autocommit makes each
        // statement commit on its own.
        fabrica = new Configuration()
                .setProperty("hibernate.connection.driver_class", "org.mariadb.jdbc.Driver")
                .setProperty("hibernate.connection.url", System.getProperty("bd.url", "jdbc:mariadb://localhost:3306/drateza_prueba"))
                .setProperty("hibernate.connection.username", System.getProperty("bd.usuario", "drateza"))
                .setProperty("hibernate.connection.password", System.getProperty("bd.clave", "drateza"))
                .setProperty("hibernate.connection.autocommit", "true")
                .setProperty("hibernate.dialect", "org.hibernate.dialect.MySQL5InnoDBDialect")
                .setProperty("hibernate.hbm2ddl.auto", "create")
                .addResource("org/drateza/dao/entidades.hbm.xml")
                .buildSessionFactory();
    }

    @AfterClass
    public static void cerrar() {
        // Closing releases the connections; with create rather than create-drop, the tables stay
        // as the last test left them.
        fabrica.close();
    }

    @Test
    public void guardaActualizaYBorraConIdPropio() {
        // The DAO only needs a SessionFactory passed through the setter, with no Spring context.
        AbstractHbSpringGenericDaoImpl dao = new AbstractHbSpringGenericDaoImpl();
        dao.setSessionFactory(fabrica);
        Cliente ana = new Cliente();
        ana.setNombre("Ana");
        Cliente luis = new Cliente();
        luis.setNombre("Luis");
        assertTrue(dao.save(ana));
        assertTrue(dao.save(luis));
        // Counts only Cliente rows, which the other test does not touch, so test order does not
        // matter.
        assertEquals(2, dao.recuperarTodo(Cliente.class).size());

        ana.setNombre("Ana Maria");
        assertTrue(dao.update(ana));
        assertTrue(dao.delete(luis));
        List<Cliente> quedan = dao.recuperarTodo(Cliente.class);
        assertEquals(1, quedan.size());
        assertEquals("Ana Maria", quedan.get(0).getNombre());

        // An anonymous subclass has no mapping, so save is expected to report the failure with
        // false.
        assertFalse(dao.save(new AbstractEntity() {}));
    }

    @Test
    public void guardaActualizaYBorraConIdEntero() {
        AbstractHbSpringGenericDaoImplInt dao = new AbstractHbSpringGenericDaoImplInt();
        dao.setSessionFactory(fabrica);
        Producto arroz = new Producto();
        arroz.setNombre("Arroz");
        Producto sal = new Producto();
        sal.setNombre("Sal");
        assertTrue(dao.save(arroz));
        assertTrue(dao.save(sal));
        assertEquals(2, dao.recuperarTodo(Producto.class).size());

        arroz.setNombre("Arroz integral");
        assertTrue(dao.update(arroz));
        assertTrue(dao.delete(sal));
        List<Producto> quedan = dao.recuperarTodo(Producto.class);
        assertEquals(1, quedan.size());
        assertEquals("Arroz integral", quedan.get(0).getNombre());

        // Same check for the int-id DAO; the anonymous class defines getId as Producto does.
        assertFalse(dao.save(new AbstractEntityInt() {
            public int getId() {
                return id;
            }
        }));
    }
}
